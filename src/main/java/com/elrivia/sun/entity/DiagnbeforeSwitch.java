package com.elrivia.sun.entity;

import android.app.Activity;
import android.view.View;

import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.vm.BaseItem;

import java.util.HashMap;

/**
 * The pre-consult questionnaire switch above the doctor's templates: whether a patient fills the
 * default template before a consult. The list's summary gives its state; a tap asks the server to
 * turn it the other way and shows the state the server keeps.
 */
public class DiagnbeforeSwitch extends BaseItem {
    public boolean isBtnOpen;
    private final Activity activity;

    public DiagnbeforeSwitch(int layoutId, Activity activity) {
        super(layoutId);
        this.activity = activity;
    }

    public boolean isBtnOpen() {
        return isBtnOpen;
    }

    public void setQuestionnaireOpen(boolean open) {
        isBtnOpen = open;
        notifyChange();
    }

    public String getSwitchText() {
        return "开启后，患者问诊前需先填写<font color=\"#faab0c\">默认问卷</font>";
    }

    public void switchChange(View view) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("open", !isBtnOpen);
        ServiceFactory.of(QuestionModule.class).questionnaireSwitch(body).enqueue(new ApiCallback<Boolean>() {
            @Override
            protected void handleResponse(Boolean open) {
                if (activity != null && !activity.isFinishing()) {
                    setQuestionnaireOpen(Boolean.TRUE.equals(open));
                }
            }
        });
    }
}
