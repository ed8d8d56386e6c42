package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for androidx.databinding's base adapters mapper, which is not served here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
