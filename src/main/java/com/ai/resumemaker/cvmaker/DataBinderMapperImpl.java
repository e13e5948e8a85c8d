/*
 * Data-binding mapper whose a() lists the two mappers it delegates to: the base-adapters mapper
 * and the glow-module mapper. Its own b() maps no layout and returns null unless the tag check
 * throws.
 */
package com.ai.resumemaker.cvmaker;

import android.util.SparseIntArray;
import android.view.View;

import T.b_2;
import T.n_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List a() {
        List mappers;
        mappers = new ArrayList(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.app.glow.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final n_2 b(int i, View view) {
        // SparseIntArray.get reads a missing key as 0, so the tag check runs only for a positive
        // mapped id.
        int layoutId = layoutIds.get(i);
        if (layoutId > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
