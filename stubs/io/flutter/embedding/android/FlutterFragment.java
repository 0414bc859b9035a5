// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterFragment (the Flutter engine
// is not served by any registry here). No Dart code runs: the fragment starts a stand-in FlutterEngine
// when attached and shows the name of the route it was built with, so a host can open a route page and a
// test can reach the page's channels through getFlutterEngine().
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragment extends Fragment {
    private static final String ARG_INITIAL_ROUTE = "initial_route";
    private static final String ARG_TRANSPARENCY_MODE = "flutterview_transparency_mode";

    private FlutterEngine flutterEngine;

    public static NewEngineFragmentBuilder withNewEngine() {
        return new NewEngineFragmentBuilder();
    }

    public static class NewEngineFragmentBuilder {
        private String initialRoute = "/";
        private TransparencyMode transparencyMode = TransparencyMode.transparent;

        public NewEngineFragmentBuilder initialRoute(@NonNull String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public NewEngineFragmentBuilder transparencyMode(@NonNull TransparencyMode transparencyMode) {
            this.transparencyMode = transparencyMode;
            return this;
        }

        public FlutterFragment build() {
            FlutterFragment fragment = new FlutterFragment();
            Bundle args = new Bundle();
            args.putString(ARG_INITIAL_ROUTE, initialRoute);
            args.putString(ARG_TRANSPARENCY_MODE, transparencyMode.name());
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(context);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        TextView page = new TextView(inflater.getContext());
        page.setGravity(Gravity.CENTER);
        page.setText(routeName());
        return page;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (flutterEngine != null) {
            flutterEngine.destroy();
        }
    }

    /** The route without the "?arguments" part that the host appends. */
    private String routeName() {
        String route = getArguments() == null ? "/" : getArguments().getString(ARG_INITIAL_ROUTE, "/");
        int query = route.indexOf('?');
        return query < 0 ? route : route.substring(0, query);
    }

    @Nullable
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
