package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import T.b_2;
import T.n_2;

/**
 * The mapper of data binding's adapter library (not served here). That library has no layouts, so
 * it binds nothing and depends on no other mapper.
 */
public class DataBinderMapperImpl extends b_2 {
    @Override
    public List a() {
        return new ArrayList();
    }

    @Override
    public n_2 b(int layoutId, View view) {
        return null;
    }
}
