/*
 * Shows an order's doctor questionnaire as rows in a sorted adapter and saves it through the
 * shared EditQuestionnaireHelper. onCreateView wires the adapter, a QuestionnaireModel for parsing
 * and a QuestionnaireViewModel for saving, then asks FillQuestionnaireViewModel for the question
 * list. Each delivered list runs through show, which merges any CONTINUE_DATA answers before
 * parsing. onResume hands the model, the save model and the activity to the helper, so submit
 * works on whichever page resumed last. onDestroyView tears the helper down only when it still
 * holds this page's model.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.sun.databinding.FragmentNoscrollListBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.ImportQuestions;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.entity.QuestionnaireModule;
import com.elrivia.sun.entity.constans.QuestionnaireType;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.vm.QuestionOptionList;
import com.selnotor.medicalRecord.vm.FillQuestionnaireViewModel;
import com.selnotor.questionnaire.EditQuestionnaireHelper;
import com.selnotor.questionnaire.QuestionnaireViewModel;

/**
 * The doctor's record page of an order on the fill page (AppointmentDetailActivity, arg "DATA"):
 * the order's DOCTOR questionnaire as question rows to answer, saved through
 * EditQuestionnaireHelper's checks while this page is the one shown, once no answer holds a sensitive word.
 */
public class FillQuestionnaireFragment extends BaseFragment {

    /**
     * Holds the rendered question rows; save walks it, and show clears and refills it.
     */
    private final SortedListAdapter<ViewDataBinding> adapter = new SortedListAdapter<>();
    /**
     * This is handed to the helper on each resume and carries the order and the DOCTOR type set in
     * onCreateView.
     */
    private final QuestionnaireViewModel saveModel = new QuestionnaireViewModel();
    /**
     * Created in onCreateView. It is also the identity that onDestroyView compares to decide
     * whether the helper still belongs to this page.
     */
    private QuestionnaireModel model;

    public static FillQuestionnaireFragment newInstance(AppointmentOrderDetail data) {
        Bundle args = new Bundle();
        args.putParcelable("DATA", data);
        FillQuestionnaireFragment fragment = new FillQuestionnaireFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentNoscrollListBinding binding = FragmentNoscrollListBinding.inflate(inflater, container, false);
        AppointmentOrderDetail data = requireArguments().getParcelable("DATA");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        model = new QuestionnaireModel(getContext());
        model.setRecyclerView(binding.recyclerView);
        model.setRecordId(data.getRecord_id());
        model.setAppointmentId(data.getId());
        saveModel.setAppointmentDetailData(data);
        saveModel.setType(QuestionnaireType.DOCTOR.name());
        // The layout's save bar is shown here with the label 保存.
        binding.saveDataLy.setVisibility(View.VISIBLE);
        binding.commitDataBtn.setText("保存");
        binding.commitDataBtn.setOnClickListener(v -> save());

        FillQuestionnaireViewModel viewModel = new ViewModelProvider(this).get(FillQuestionnaireViewModel.class);
        // The observer is bound to the view lifecycle, so a list delivered after the view is gone
        // does not reach show.
        viewModel.getBindQuestionList().observe(getViewLifecycleOwner(), this::show);
        viewModel.getQuestionListNoLoading(requireContext(), data.getId(), 0, "ASC");
        return binding.getRoot();
    }

    private void save() {
        for (int i = 0; i < adapter.size(); i++) {
            // Any row whose lookAnswer returns true stops the save before the helper submits; rows
            // of other types are skipped.
            if (adapter.get(i) instanceof QuestionOptionList && ((QuestionOptionList) adapter.get(i)).lookAnswer(this)) {
                return;
            }
        }
        EditQuestionnaireHelper.INSTANCE.submit();
    }

    private void show(QuestionnaireModule module) {
        // Clearing first keeps a redelivered list from stacking new rows on top of the old ones.
        adapter.clear();
        // This must run before parseQuestion, since it writes answer_list into the questions that
        // parsing turns into rows.
        putContinueData(module);
        model.setData(module);
        model.parseQuestion(adapter, module.questionnaire_item_list, false, QuestionnaireType.DOCTOR.name(), 1);
        // Stores the answers as first shown, serialized to JSON, in the helper.
        EditQuestionnaireHelper.INSTANCE.setBeforeEditData(JacksonUtils.toJson(model.getAnswer(false, adapter, false)));
    }

    /**
     * The answers the page was opened to go on with (CONTINUE_DATA: a past order's, a template's or the
     * drug cart's) replace the questions' own: by question, else by question type; answers of no
     * question are the cart's drugs, for the prescription question.
     */
    private void putContinueData(QuestionnaireModule module) {
        String continueData = requireActivity().getIntent().getStringExtra("CONTINUE_DATA");
        // With no CONTINUE_DATA or no questions, every question keeps its own answers.
        if (android.text.TextUtils.isEmpty(continueData) || module.questionnaire_item_list == null) {
            return;
        }
        java.util.List<ImportQuestions> given = com.alibaba.fastjson.JSON.parseArray(continueData, ImportQuestions.class);
        for (Questions question : module.questionnaire_item_list) {
            // Each question gets two passes: pass 0 looks for an entry with the same
            // questionnaire_item_id, and pass 1 looks for the same type or a cart drug entry. The
            // labelled break ends both loops at the first entry with answers, so an id match
            // always beats a type match.
            search:
            for (int pass = 0; pass < 2; pass++) {
                for (ImportQuestions answers : given) {
                    // An entry with id 0 and no type is a drug entry, and in pass 1 it matches
                    // only a prescription question. For example, an entry with id 0 and an empty
                    // type goes to the question whose type is a prescription, not to a text
                    // question.
                    boolean drugs = answers.questionnaire_item_id == 0 && android.text.TextUtils.isEmpty(answers.type)
                            && PrescriptionHandler.isPrescription(question.question_type);
                    boolean matches = pass == 0 ? answers.questionnaire_item_id == question.id
                            : (android.text.TextUtils.equals(answers.type, question.question_type) || drugs);
                    // Entries with a null or empty answer list never replace answers; the search
                    // moves on to the next entry.
                    if (matches && answers.answer_list != null && !answers.answer_list.isEmpty()) {
                        question.answer_list = answers.answer_list;
                        break search;
                    }
                }
            }
        }
    }

    /** The drugs a drug check renamed on this page (the maker changed their names): old name above new. */
    public void showMedicineNameCheckList(java.util.List<com.elrivia.sun.vm.drug.DrugNameChange> nameList) {
        com.elrivia.sun.ui.camera.DialogHelper.showOneListDialog(null, requireContext(), 0.8, nameList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These are set on every resume, so when several pages share the helper, submit uses the
        // model and save model of the page resumed last.
        EditQuestionnaireHelper.INSTANCE.setActivity(requireActivity());
        EditQuestionnaireHelper.INSTANCE.setQuestionModel(model);
        EditQuestionnaireHelper.INSTANCE.setMFragmentViewModel(saveModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the page whose model the helper still holds destroys it; a page whose helper state
        // was already replaced by another page leaves that state intact.
        if (EditQuestionnaireHelper.INSTANCE.getQuestionModel() == model) {
            EditQuestionnaireHelper.INSTANCE.onDestroy();
        }
    }
}
