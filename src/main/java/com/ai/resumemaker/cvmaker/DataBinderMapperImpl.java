package com.ai.resumemaker.cvmaker;

import android.util.SparseIntArray;
import android.view.View;

import databinding.BinderMapper;
import databinding.DataBoundView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List getMappers() {
        List mappers;
        mappers = new ArrayList(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.app.glow.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final DataBoundView getDataBinder(int i, View view) {
        int layoutId = layoutIds.get(i);
        // SparseIntArray.get returns 0 for an unknown id, so those views skip the tag check; null
        // is returned in every case.
        if (layoutId > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
