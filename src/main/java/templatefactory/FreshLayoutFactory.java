package templatefactory;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.functions.Function0;

/** The fresh page's grid: two columns. */
public final class FreshLayoutFactory implements Function0<Object> {
    @Override
    public Object invoke() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }
}
