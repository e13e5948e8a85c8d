/*
 * Each invoke returns a new vertical StaggeredGridLayoutManager, so no manager is shared between
 * lists.
 */
package app.templatefactory;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.functions.Function0;

/** The labour page's grid: two columns. */
public class StaggeredLayoutFactory implements Function0<Object> {
    @Override
    public Object invoke() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }
}
