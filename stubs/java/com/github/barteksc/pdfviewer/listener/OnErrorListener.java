// Stand-in for the barteksc Android PDF viewer, not the real library: the served fork needs native PDFium, which cannot load here.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
