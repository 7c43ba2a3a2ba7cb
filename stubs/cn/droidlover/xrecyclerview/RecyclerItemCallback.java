// Stand-in for XRecyclerView (cn.droidlover.xrecyclerview, limedroid, JitPack), which no registry
// serves: what an adapter reports when one of its items is clicked.
package cn.droidlover.xrecyclerview;

public abstract class RecyclerItemCallback<T, F> {

    public void onItemClick(int position, T model, int tag, F holder) {
    }
}
