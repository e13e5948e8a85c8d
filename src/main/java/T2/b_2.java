package T2;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

/** The PDF viewer's error listener under this name: {@code a()} is the call. */
public interface b_2 extends OnErrorListener {
    void a();

    @Override
    default void onError(Throwable t) {
        a();
    }
}
