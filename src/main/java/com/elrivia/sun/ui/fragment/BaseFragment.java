package com.elrivia.sun.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.ganguo.library.event.bus.BusProvider;

/** The classic screens' fragment base: registered on the event bus while it exists. */
public class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.register(this);
    }

    @Override
    public void onDestroy() {
        BusProvider.unregister(this);
        super.onDestroy();
    }

    /** True once the fragment has no activity or its activity is finishing. */
    public boolean isFinish() {
        return getActivity() == null || getActivity().isFinishing();
    }
}
