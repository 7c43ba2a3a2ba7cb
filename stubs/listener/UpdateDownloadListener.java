// Stand-in for UpdateAppUtils (com.teprinciple:updateapputils 2.x), which no registry serves.
package listener;

public interface UpdateDownloadListener {

    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
