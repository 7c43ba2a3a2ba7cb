package top.dorlatec.edgefix.home;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import top.dorlatec.edgefix.application.ui.activity.main.AboutWestyleActivity;
import top.dorlatec.edgefix.application.ui.activity.main.SearchActivity;
import top.dorlatec.edgefix.testing.AppTest;

/** The "about" pictures and the search screen's back button. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndSearchTest extends AppTest {

    @Test
    public void aboutShowsTheServersPictures() {
        AboutWestyleActivity about = Robolectric.buildActivity(AboutWestyleActivity.class).setup().get();
        RecyclerView list = about.mViewBinding.recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(about.getListImage().get(0).url.endsWith("about/1.png"));
    }

    @Test
    public void searchBackCloses() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.mViewBinding.llBack.performClick();
        assertTrue(search.isFinishing());
    }
}
