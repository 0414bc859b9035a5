package com.elrivia.sun.util;

import androidx.fragment.app.FragmentManager;

import com.elrivia.sun.entity.constans.QuestionnaireType;
import com.elrivia.sun.event.AppointmentHistoryEvent;
import com.selnotor.questionnaire.PatientReadQuestionnaireFragment;
import com.squareup.otto.Subscribe;

import io.ganguo.library.event.bus.BusProvider;

/**
 * While a screen is in the foreground, shows the history of the order an AppointmentHistoryEvent
 * names: the order's questionnaire with its answers, read only, over the screen (back closes it).
 */
public class HistoryEventHandler {

    private final FragmentManager fragmentManager;

    private HistoryEventHandler(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static HistoryEventHandler register(FragmentManager fragmentManager) {
        HistoryEventHandler handler = new HistoryEventHandler(fragmentManager);
        BusProvider.register(handler);
        return handler;
    }

    /** As register(fragmentManager), from a screen named by from. */
    public static HistoryEventHandler register(FragmentManager fragmentManager, String from) {
        return register(fragmentManager);
    }

    public static void unregister(HistoryEventHandler handler) {
        if (handler != null) {
            BusProvider.unregister(handler);
        }
    }

    @Subscribe
    public void onHistory(AppointmentHistoryEvent event) {
        if (event.getAppointment() == null || fragmentManager.isStateSaved()) {
            return;
        }
        fragmentManager.beginTransaction()
                .add(android.R.id.content, PatientReadQuestionnaireFragment.newInstance(event.getAppointment(), QuestionnaireType.PATIENT.name()))
                .addToBackStack(null)
                .commit();
    }
}
