package H6;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;

/**
 * DiffUtil's item callback under this name ({@code b} = same item, {@code a} = same contents), and
 * Hilt's activity view-model factory, which hands on the default factory as nothing is injected.
 */
public abstract class d_2 extends DiffUtil.ItemCallback<Object> {
    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    public static ViewModelProvider.Factory c(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return factory;
    }
}
