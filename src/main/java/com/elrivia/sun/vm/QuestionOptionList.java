/*
 * Groups one questionnaire question and its child input items in a sorted adapter, and turns what
 * the user entered into answer objects for saving. adapter() must run first: it creates the shared
 * adapter and picks a layout interceptor for scale, read-only or add-question display, and the
 * other methods dereference that adapter. Children are found by string id. Id "0" is the header,
 * either a Questions or a FurtherConsultationVM, and its question type decides which ids are read
 * next. saveAnswer, saveRefill, lookAnswer and saveComment all read the same children and do not
 * change them, so they can be called in any order after the items have been inserted.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.entity.QuestionOrderList;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.entity.questionSaveComment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.Illness;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.adapter.LayoutIdInterceptor;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.widget.FullyGridLinearLayoutManager;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.SensitiveWordsUtils;
import com.elrivia.sun.util.ToastUtils;
import com.selnotor.medicalRecord.baseItem.DiagnosisRecord;
import com.selnotor.medicalRecord.baseItem.HealthInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionOptionList extends BaseItem {

    public List<Long> ParentAssociation = new ArrayList<>();

    /**
     * Holds this question's child items and is shared by every method here. It is created lazily
     * in adapter(); before that, every method except addQuestionOption dereferences it without a
     * null check, as does the span lookup built by createLayoutManager.
     */
    public SortedListAdapter<ViewDataBinding> sortedListAdapter;
    /**
     * Both fields are set only by createLayoutManager and keep the last RecyclerView and manager
     * it was given.
     */
    public RecyclerView localRecyclerView;
    public GridLayoutManager localGridLayoutManager;

    /**
     * Chooses the row layout in getLayoutId: true gives newq_item_question3, false gives
     * newq_item_question2.
     */
    public boolean isHead = false;
    public boolean canClose = false;
    /**
     * Set each time adapter(context, isScale) runs; true makes that call install
     * ScaleLayoutInterceptor.
     */
    public boolean isScale;
    /**
     * Checked in adapter(): in scale mode it picks the read-only half of ScaleLayoutInterceptor,
     * otherwise it installs ReadOnlyLayoutInterceptor.
     */
    public boolean onlyRead;//该问题是否只读
    /**
     * Only takes effect when adapter() runs with neither scale mode nor onlyRead set.
     */
    public boolean addquestion;//该问题是否有附加问题
    public boolean isLrPadding = true;//UI中左右留的padding
    /**
     * When true, setVisible ignores its argument and always hides the row.
     */
    public boolean isHideQuestion = false;//该问题是否强制隐藏

    @Override
    public int getLayoutId() {
        if (isHead)
            return R.layout.newq_item_question3;
        else
            return R.layout.newq_item_question2;
    }

    /**
     * Uses a 12-column grid in which each child's getSpan() sets its width in columns; for
     * example, span 6 puts two children on a row and span 12 gives a full-width row. The lookup
     * reads sortedListAdapter at layout time, so the adapter must exist before the RecyclerView
     * lays out.
     */
    @NonNull
    public GridLayoutManager createLayoutManager(Context context, RecyclerView recyclerView) {
        GridLayoutManager gridLayoutManager = new FullyGridLinearLayoutManager(context, 12, LinearLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return sortedListAdapter.get(position).getSpan();
            }
        });
        localRecyclerView = recyclerView;
        localGridLayoutManager = gridLayoutManager;
        return gridLayoutManager;
    }

    /**
     * Walks the children in adapter position order and keeps only the non-empty getResult() values
     * of Questions items. Other child types are skipped, so the list is empty when no question has
     * an answer.
     */
    @NonNull
    public ArrayList<String> getRecords() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < sortedListAdapter.size(); i++) {
            Object o = sortedListAdapter.get(i);
            if (o instanceof Questions) {
                String answer_content = ((Questions) o).getResult();
                if (!TextUtils.isEmpty(answer_content)) {
                    list.add(answer_content);
                }
            }
        }
        return list;
    }

    /**
     * Stored by adapter(); none of the code shown here reads it.
     */
    private Context context;

    /**
     * Returns true when an answer contains a sensitive word, after showing one toast naming the
     * question. Only DOCTOR_ADVICE (input at key "1") and FILL (inputs at keys "1" to "n", or from "2" for SymptomTag) are
     * checked; all other cases return false.
     */
    public boolean lookAnswer(BaseFragment baseFragment) {
        // Only the FILL branch sets this flag; the DOCTOR_ADVICE branch returns straight away when
        // it finds a hit.
        boolean islimit = false;
        // If the header at id "0" is not a Questions (for example, a FurtherConsultationVM),
        // nothing is checked and the result is false.
        if (sortedListAdapter.get(String.valueOf(0)) instanceof Questions) {
            Questions questions = (Questions) sortedListAdapter.get(String.valueOf(0));
            if ("DOCTOR_ADVICE".equals(questions.getQuestion_type())) {
                if (sortedListAdapter.get(String.valueOf(1)) instanceof ItemTextInput2) {
                    ItemTextInput2 textInput2 = (ItemTextInput2) sortedListAdapter.get(String.valueOf(1));
                    // A null saveAnswer() means the input holds no answer, so there is nothing to
                    // scan.
                    if (textInput2.saveAnswer() != null) {
                        if (SensitiveWordsUtils.contains(textInput2.saveAnswer().getAnswer_content())) {
                            showLinmitTipToast(baseFragment, questions.getQuestion_content());
                            return true;
                        }
                    }
                }
            } else {
                if ("FILL".equals(questions.getQuestion_type())) {
                    List<Options> optionsList = questions.getOption_list();
                    // A FILL question with a null or empty option list has no inputs to check, so
                    // it returns false before the loop.
                    if (optionsList == null || optionsList.size() < 1) return false;
                    boolean isSymptomTag = TextUtils.equals("SymptomTag", questions.extraType);
                    for (int i = 0; i < optionsList.size(); i++) {
                        // For a SymptomTag question, id "1" holds the Illness item, so the inputs
                        // shift up by one. With three options the ids checked are "2", "3" and
                        // "4"; without SymptomTag they are "1", "2" and "3".
                        String key = String.valueOf((isSymptomTag ? 2 : 1) + i);
                        if (sortedListAdapter.get(key) instanceof ItemTextInput2) {
                            ItemTextInput2 textInput2 = (ItemTextInput2) sortedListAdapter.get(key);
                            if (textInput2.saveAnswer() != null) {
                                if (SensitiveWordsUtils.contains(textInput2.saveAnswer().getAnswer_content())) {
                                    showLinmitTipToast(baseFragment, questions.getQuestion_content());
                                    islimit = true;
                                    // Stops at the first input that matches, so only one toast is
                                    // shown even when several inputs contain flagged words.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        KLog.d("quesiom", "islint ==" + islimit);
        return islimit;
    }

    /**
     * Shows a long toast on the fragment's activity with the question text inside quotes, so the
     * fragment must be attached when this runs.
     */
    private void showLinmitTipToast(BaseFragment baseFragment, String question_content) {
        ToastUtils.makeText(baseFragment.getActivity(), "您在\"" + question_content + "\"中输入的内容带有敏感词，请修改后重新提交", Toast.LENGTH_LONG).show();
    }

    /**
     * Builds the saved record for this question: order, ids and type come from the header, and the
     * answer list is built from the child ids that the question type selects. A header of unknown
     * type gives a record with an empty answer list.
     */
    public QuestionOrderList saveAnswer() {
        QuestionOrderList questions = new QuestionOrderList();
        ArrayList<AnswerList> answerList = new ArrayList<>();

        if (sortedListAdapter.get(String.valueOf(0)) instanceof Questions) {
            Questions subList = (Questions) sortedListAdapter.get(String.valueOf(0));
            // The order is this item's position in the header's own adapter, which is the outer
            // list holding this question, not in sortedListAdapter.
            questions.setOrder(subList.adapter.indexOfImpl(this));
            questions.setQuestionnaire_item_id(subList.getId());
            questions.setQuestion_id(subList.getQuestion_id());
            questions.setType(subList.getmLocalOrderItemType());
            List<Options> optionsList = subList.getOption_list();
            // A Java switch on a String throws NullPointerException when the value is null, so
            // every Questions header needs a question type. A type with no matching case leaves
            // answerList empty.
            switch (subList.getQuestion_type()) {

                case "MULTIPLE_NORMAL_CHOICE"://普通多选
                case "MULTIPLE_MASSIVE_CHOICE"://大量多选
                case "NORMAL_CHOICE"://普通单选
                case "MASSIVE_CHOICE"://大量单选
                case "SELECTOR_CHOICE"://筛选器选择

                    // Each selected option becomes one answer with its id, code and score. Typed
                    // text is attached only when it is non-empty, so a selected option without
                    // text still adds an answer.
                    if (optionsList != null) {
                        for (Options options : optionsList) {
                            if (options.getSelected()) {
                                AnswerList answerList2 = new AnswerList();
                                answerList2.setAnswer_id(options.getId());
                                answerList2.setAnswer_code(options.getOption_code());
                                answerList2.setScore(options.getScore());
                                if (!TextUtils.isEmpty(options.getInputContent())) {
                                    answerList2.setAnswer_content(options.getInputContent());
                                }
                                answerList.add(answerList2);
                            }

                        }
                    }
                    break;

                case "FILL": //填空
                    // SymptomTag FILL expects an Illness at id "1", which is serialized to JSON
                    // and stored as extra, and an ItemTextInput2 at id "2". Both are cast without
                    // a type check, and the break below skips the normal FILL loop.
                    if (TextUtils.equals("SymptomTag", subList.extraType)) {
                        Illness illness = (Illness) sortedListAdapter.get(String.valueOf("1"));

                        String json = illness != null ? illness.saveAnswerList() : "";

                        ItemTextInput2 input2 = (ItemTextInput2) sortedListAdapter.get("2");

                        AnswerList answerList2 = input2 != null ? input2.saveAnswer() : null;
                        // When the input yields no answer, one is built from this item's own
                        // result and the input's option id when an input exists, so an answer entry is still added.
                        if (answerList2 == null) {
                            answerList2 = new AnswerList();
                            answerList2.setAnswer_content(getResult());
                            if (input2 != null) answerList2.setAnswer_id(input2.optionId);
                        }

                        // The extra field is left unset when there is no Illness or its JSON is
                        // empty.
                        if (!TextUtils.isEmpty(json)) {
                            answerList2.setExtra(json);
                        }
                        answerList.add(answerList2);
                        break;
                    }

                    // For a normal FILL question, option i maps to input id i+1. An input that is
                    // missing, of another type, or that returns a null answer adds nothing.
                    if (optionsList != null && optionsList.size() > 0) {
                        for (int i = 0; i < optionsList.size(); i++) {

                            if (sortedListAdapter.get(String.valueOf(i + 1)) instanceof ItemTextInput2) {
                                ItemTextInput2 textInput2 = (ItemTextInput2) sortedListAdapter.get(String.valueOf(i + 1));
                                if (textInput2.saveAnswer() != null) {
                                    answerList.add(textInput2.saveAnswer());
                                }
                            }
                        }
                    }
                    break;

                case "SEARCH_FILL": //自搜索填空
                    // Uses the same id scheme as normal FILL (option i maps to id i+1), but reads
                    // search-fill inputs.
                    if (optionsList != null && optionsList.size() > 0) {
                        for (int i = 0; i < optionsList.size(); i++) {
                            if (sortedListAdapter.get(String.valueOf(i + 1)) instanceof ItemAutoInputSearchFill) {
                                ItemAutoInputSearchFill textInput2 = (ItemAutoInputSearchFill) sortedListAdapter.get(String.valueOf(i + 1));
                                if (textInput2.saveAnswer() != null) {
                                    answerList.add(textInput2.saveAnswer());
                                }
                            }
                        }
                    }
                    break;
                case "DIAGNOSIS"://诊断记录
                    // DIAGNOSIS replaces the whole answer list with the child's own list. Either
                    // child type may sit at id "1"; if neither is there, the list stays empty.
                    if (sortedListAdapter.get(String.valueOf(1)) instanceof DiagnosisRecordList) {
                        DiagnosisRecordList diagnosisRecord = (DiagnosisRecordList) sortedListAdapter.get(String.valueOf(1));
                        answerList = diagnosisRecord.saveAnswer();
                    } else if (sortedListAdapter.get("1") instanceof DiagnosisRecord) {
                        answerList = ((DiagnosisRecord) sortedListAdapter.get("1")).saveAnswer();
                    }
                    break;
                case "GENE"://基因
                    if (sortedListAdapter.get(String.valueOf(1)) instanceof ItemAddGene) {
                        ItemAddGene gene = (ItemAddGene) sortedListAdapter.get(String.valueOf(1));
                        answerList = gene.saveAnswer();
                    }
                    break;
                case "DOCTOR_PRESCRIPTION": //处方问题
                case "PRESCRIPTION": //处方问题
                case "DOCTOR_FOLLOW_UP": //主动随访
                case "DOCTOR_AUTO_FOLLOW_UP":

                    // Each of these four types reads the child at id "98" and passes it the whole
                    // adapter, so it can gather answers from sibling items. Its result replaces
                    // answerList.
                    if (sortedListAdapter.get(String.valueOf(98)) instanceof ItemAddPrescription2) {
                        ItemAddPrescription2 prescription2 = (ItemAddPrescription2) sortedListAdapter.get(String.valueOf(98));
                        answerList = prescription2.saveAnswer(sortedListAdapter);
                    }
                    break;
                case "TIME_SELECT"://时间段
                    if (optionsList != null && optionsList.size() > 0) {
                        for (int i = 0; i < optionsList.size(); i++) {
                            // Option 0 reads id "1" and option 1 reads id "3", so a two-option
                            // time range skips id "2". A date picker is checked before a time
                            // picker at each id, and each id adds at most one answer.
                            if (sortedListAdapter.get(String.valueOf((i == 1) ? 3 : i + 1)) instanceof ItemPickDate) {
                                ItemPickDate pickDate = (ItemPickDate) sortedListAdapter.get(String.valueOf((i == 1) ? 3 : i + 1));
                                if (pickDate.saveAnswer() != null) {
                                    answerList.add(pickDate.saveAnswer());
                                }
                            } else {
                                if (sortedListAdapter.get(String.valueOf((i == 1) ? 3 : i + 1)) instanceof ItemPickTime) {
                                    ItemPickTime pickTime = (ItemPickTime) sortedListAdapter.get(String.valueOf((i == 1) ? 3 : i + 1));
                                    if (pickTime.saveAnswer() != null) {
                                        answerList.add(pickTime.saveAnswer());
                                    }
                                }
                            }
                        }
                    }
                    break;
                case "PICTURE_UPLOAD": //图片上传
                    // Scans every child by position instead of by id, collecting image answers.
                    // The item with id "99" is skipped here, while saveRefill looks only at that
                    // item.
                    int imageSize = sortedListAdapter.getItemCount();
                    for (int i = 0; i < imageSize; i++) {
                        if (sortedListAdapter.get(i) instanceof ItemPickImages) {
                            ItemPickImages pickImages = (ItemPickImages) sortedListAdapter.get(i);
                            if (pickImages.getItemId().equals("99")) continue;
                            if (pickImages.saveAnswer() != null) {
                                answerList.add(pickImages.saveAnswer());
                            }
                        }
                    }
                    break;
                case "REMIND": //提醒
                    // The reminder list item sits at id "99", gets the whole adapter, and its
                    // result replaces answerList.
                    if (sortedListAdapter.get(String.valueOf(99)) instanceof ItemAddReminder) {
                        ItemAddReminder addReminder = (ItemAddReminder) sortedListAdapter.get(String.valueOf(99));
                        answerList = addReminder.saveAnswer(sortedListAdapter);
                    }
                    break;
                case "DOCTOR_ADVICE": //医生建议
                    if (sortedListAdapter.get(String.valueOf(1)) instanceof ItemTextInput2) {
                        ItemTextInput2 textInput2 = (ItemTextInput2) sortedListAdapter.get(String.valueOf(1));
                        if (textInput2.saveAnswer() != null) {
                            answerList.add(textInput2.saveAnswer());
                        }
                    }
                    break;
                case "SIGN": //体征数据
                    // Vital-sign data comes from a HealthInfo at id "1", whose list replaces
                    // answerList.
                    if (sortedListAdapter.get(String.valueOf(1)) instanceof HealthInfo) {
                        HealthInfo healthInfo = (HealthInfo) sortedListAdapter.get(String.valueOf(1));
                        answerList = healthInfo.saveAnswer();
                    }
                    break;
            }
        } else if (sortedListAdapter.get(String.valueOf(0)) instanceof FurtherConsultationVM) {
            FurtherConsultationVM furtherConsultationVM = (FurtherConsultationVM) sortedListAdapter.get(String.valueOf(0));
            questions.setOrder(furtherConsultationVM.questions2.adapter.indexOfImpl(this));
            questions.setQuestionnaire_item_id(furtherConsultationVM.questions2.getId());
            AnswerList furtherConsultation = furtherConsultationVM.saveAnswer();
            if (furtherConsultation.getAnswer_content() != null) {
                answerList.add(furtherConsultation);
            }
        }

        questions.setAnswer_list(answerList);

        return questions;
    }

    /**
     * Same as adapter(context, false): no scale layouts.
     */
    public SortedListAdapter adapter(Context context) {
        return adapter(context, false);
    }

    /**
     * Creates the adapter once and reuses it on later calls. The interceptor is chosen in this
     * order: scale mode first, then onlyRead, then addquestion. When none applies, this call sets
     * no interceptor and returns the adapter unchanged.
     */
    public SortedListAdapter adapter(Context context, boolean isScale) {
        this.isScale = isScale;
        this.context = context;

        if (sortedListAdapter == null) sortedListAdapter = new SortedListAdapter<>();
        if (isScale) {
            sortedListAdapter.setLayoutIdInterceptor(new ScaleLayoutInterceptor(onlyRead));
        } else {
            if (onlyRead) {
                sortedListAdapter.setLayoutIdInterceptor(new ReadOnlyLayoutInterceptor(true));
            } else {
                if (addquestion) {
                    LayoutIdInterceptor layoutIdInterceptor = new LayoutIdInterceptor();
                    // In add-question mode the question row uses the inventory layout, further
                    // consultation and referral rows are hidden with an empty layout, and the
                    // new-style title uses its read-only version.
                    layoutIdInterceptor.put(R.layout.newq_item_question, R.layout.item_question_inventory);
                    layoutIdInterceptor.put(R.layout.item_further_consultation, R.layout.item_empty);
                    layoutIdInterceptor.put(R.layout.item_question_referral, R.layout.item_empty);
                    layoutIdInterceptor.put(R.layout.laytou_dt_item_question_title_new, R.layout.laytou_dt_item_question_title_new_read);
                    sortedListAdapter.setLayoutIdInterceptor(layoutIdInterceptor);
                }
            }
        }
        return sortedListAdapter;

    }


    /**
     * Does nothing for a null or empty list, and also does nothing until adapter() has created the
     * adapter, so items passed in before that are dropped.
     */
    public void addQuestionOption(List<AdapterItem> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        if (sortedListAdapter != null) {
            sortedListAdapter.insertAll(items);
        }
    }


    @Override
    public void setVisible(boolean visible) {

        if (isHideQuestion) {
            super.setVisible(false);
        } else {
            super.setVisible(visible);
        }
    }


    /**
     * Returns the header question id as soon as a child relevant to the question type is flagged
     * for refill, and -1 when none is or the header is not a Questions. Fewer types are checked
     * than in saveAnswer; for example, DIAGNOSIS, GENE and REMIND always give -1.
     */
    public long saveRefill() {
        if (sortedListAdapter.get(String.valueOf(0)) instanceof Questions) {
            Questions questions = (Questions) sortedListAdapter.get(String.valueOf(0));
            List<Options> optionsList = questions.getOption_list();
            switch (questions.getQuestion_type()) {

                case "MULTIPLE_NORMAL_CHOICE"://普通多选
                case "MULTIPLE_MASSIVE_CHOICE"://大量多选
                case "NORMAL_CHOICE"://普通单选
                case "MASSIVE_CHOICE"://大量单选
                case "SELECTOR_CHOICE"://筛选器选择
                    if (optionsList != null) {
                        for (Options options : optionsList) {
                            if (options.isRefill) {
                                return questions.getId();
                            }
                        }
                    }
                    break;
                case "FILL": //填空

                    boolean isSymptomTag = TextUtils.equals("SymptomTag", questions.extraType);

                    // For SymptomTag, the Illness at id "1" is checked first, and here the type is
                    // checked before the cast.
                    if (isSymptomTag && sortedListAdapter.get(String.valueOf(1)) instanceof Illness) {
                        Illness menzhenInfoFragment = (Illness) sortedListAdapter.get(String.valueOf("1"));
                        if (menzhenInfoFragment.isRefill()) {
                            return questions.getId();
                        }
                    }

                    if (optionsList != null && optionsList.size() > 0) {
                        for (int i = 0; i < optionsList.size(); i++) {


                            // Same id shift as in lookAnswer: ids start at "2" for SymptomTag and
                            // at "1" otherwise.
                            String key = String.valueOf((isSymptomTag ? 2 : 1) + i);

                            if (sortedListAdapter.get(key) instanceof ItemTextInput2) {
                                ItemTextInput2 textInput2 = (ItemTextInput2) sortedListAdapter.get(key);
                                if (textInput2.isRefill) {
                                    return questions.getId();
                                }
                            }
                        }
                    }
                    break;

                case "SEARCH_FILL": //自搜索填空
                    if (optionsList != null && optionsList.size() > 0) {
                        for (int i = 0; i < optionsList.size(); i++) {
                            if (sortedListAdapter.get(String.valueOf(i + 1)) instanceof ItemAutoInputSearchFill) {
                                ItemAutoInputSearchFill textInput2 = (ItemAutoInputSearchFill) sortedListAdapter.get(String.valueOf(i + 1));
                                if (textInput2.isRefill) {
                                    return questions.getId();
                                }
                            }
                        }
                    }
                    break;


                // Only PRESCRIPTION is checked here; the other prescription and follow-up types
                // that saveAnswer reads from id "98" fall through to -1.
                case "PRESCRIPTION"://处方问题
                    if (sortedListAdapter.get(String.valueOf(98)) instanceof ItemAddPrescription2) {
                        ItemAddPrescription2 prescription2 = (ItemAddPrescription2) sortedListAdapter.get(String.valueOf(98));
                        if (prescription2.isRefill) {
                            return questions.getId();
                        }
                    }
                    break;

                case "TIME_SELECT"://时间段
                    if (optionsList != null && optionsList.size() > 0) {
                        for (int i = 0; i < optionsList.size(); i++) {
                            // Uses the same id mapping as saveAnswer: option 0 maps to "1" and
                            // option 1 maps to "3".
                            if (sortedListAdapter.get(String.valueOf((i == 1) ? 3 : i + 1)) instanceof ItemPickDate) {
                                ItemPickDate pickDate = (ItemPickDate) sortedListAdapter.get(String.valueOf((i == 1) ? 3 : i + 1));
                                if (pickDate.isRefill) {
                                    return questions.getId();
                                }
                            } else {
                                if (sortedListAdapter.get(String.valueOf((i == 1) ? 3 : i + 1)) instanceof ItemPickTime) {
                                    ItemPickTime pickTime = (ItemPickTime) sortedListAdapter.get(String.valueOf((i == 1) ? 3 : i + 1));
                                    if (pickTime.isRefill) {
                                        return questions.getId();
                                    }
                                }
                            }
                        }
                    }
                    break;
                case "PICTURE_UPLOAD": //图片上传
                    int imageSize = sortedListAdapter.getItemCount();
                    for (int i = 0; i < imageSize; i++) {
                        if (sortedListAdapter.get(i) instanceof ItemPickImages) {
                            ItemPickImages image = (ItemPickImages) sortedListAdapter.get(i);
                            // Only the image item with id "99" is checked for refill, which is the
                            // one saveAnswer leaves out of the answers.
                            if (image.getItemId().equals("99")) {
                                if (image.isRefill) {
                                    return questions.getId();
                                }
                            }
                        }
                    }
                    break;
            }
        }
        return -1;
    }

    /**
     * Reads the remark input at id "remark100". With no items or no such input, an empty comment
     * is returned. The text is copied only when it is non-empty, and the item id is set only when
     * the header at id "0" is a Questions.
     */
    public questionSaveComment.SaveComment saveComment() {
        questionSaveComment.SaveComment comment = new questionSaveComment.SaveComment();
        if (sortedListAdapter.getItemCount() != 0) {
            if (sortedListAdapter.get(String.valueOf("remark100")) instanceof ItemTextInput2) {
                ItemTextInput2 ItemTextInput = (ItemTextInput2) sortedListAdapter.get(String.valueOf("remark100"));
                if (!TextUtils.isEmpty(ItemTextInput.getResult())) {
                    comment.setComment(ItemTextInput.getResult());
                }
                if (sortedListAdapter.get(String.valueOf(0)) instanceof Questions) {
                    Questions question = (Questions) sortedListAdapter.get(String.valueOf(0));
                    comment.setQuestionnaire_item_id(question.getId());
                }
            }
        }
        return comment;

    }

    @Override
    public HashMap<String, Object> toJson(SortedListAdapter adapter) {
        return null;
    }

    /**
     * Maps the default child layouts to scale variants. In read-only scale mode, editable inputs
     * and option styles map to read-only layouts, and the image picker and prescription-adding
     * rows map to empty layouts so they are hidden. In editable scale mode, only the question and
     * option rows change, and further consultation and referral rows are hidden.
     */
    public class ScaleLayoutInterceptor extends LayoutIdInterceptor {
        public ScaleLayoutInterceptor(boolean onlyRead) {
            put(R.layout.newq_item_question, R.layout.item_r_scale_question);
            if (onlyRead) {
                put(R.layout.newq_item_options, R.layout.item_r_scale_options);
                put(R.layout.newq_item_options_rect_text_input, R.layout.item_r_options_rect_text_input);
                put(R.layout.item_pick_date3, R.layout.item_r_pick_date3);
                put(R.layout.item_pick_question_time, R.layout.item_r_pick_time);
                put(R.layout.item_text_input6, R.layout.item_r_text_input6);
                put(R.layout.item_text_input4, R.layout.item_r_text_input4);
                put(R.layout.item_text_doctor_advice, R.layout.item_r_text_doctor_advice);
                put(R.layout.item_auto_search_fill, R.layout.item_r_auto_search_fill);
                put(R.layout.item_add_record, R.layout.item_r_add_record);
                put(R.layout.item_prescription3, R.layout.item_r_prescription);
                put(R.layout.item_prescription, R.layout.item_r_prescription_record);
                put(R.layout.item_view_image, R.layout.item_r_view_image);
                put(R.layout.newq_item_question_new, R.layout.item_r_question_new);
                put(R.layout.item_options_load_prescription, R.layout.item_empty);
                put(R.layout.item_add_reminder, R.layout.item_r_add_reminder);
                put(R.layout.item_pick_image, R.layout.item_empty);
                put(R.layout.item_add_prescription3, R.layout.item_empty);
                put(R.layout.item_add_prescription, R.layout.item_empty_add_prescription);

                put(R.layout.layout_baseitem_question_option_recttextinput , R.layout.item_r_options_rect_text_input);
                put(R.layout.layout_baseitem_question_option_rect_input , R.layout.item_r_options_rect_input);
                put(R.layout.layout_baseitem_question_option_rect  , R.layout.item_r_options_rect);
                put(R.layout.layout_baseitem_question_option_selector , R.layout.item_r_options_dialog);
            } else {
                put(R.layout.item_further_consultation, R.layout.item_empty);
                put(R.layout.item_question_referral, R.layout.item_empty);
                put(R.layout.newq_item_options, R.layout.newq_item_scale_options);

            }
        }

    }


    /**
     * Maps each editable child layout to its read-only version, and maps picker and add rows to
     * empty layouts. Unlike read-only scale mode, further consultation, referral and reminder rows
     * get read-only layouts instead of being hidden. The constructor argument is not read.
     */
    public class ReadOnlyLayoutInterceptor extends LayoutIdInterceptor {

        public ReadOnlyLayoutInterceptor(boolean onlyRead) {
            put(R.layout.newq_item_options, R.layout.item_r_options);
            put(R.layout.newq_item_options_rect_text_input, R.layout.item_r_options_rect_text_input);
            put(R.layout.item_pick_date3, R.layout.item_r_pick_date3);
            put(R.layout.item_pick_question_time, R.layout.item_r_pick_time);
            put(R.layout.item_text_input6, R.layout.item_r_text_input6);
            put(R.layout.item_text_input4, R.layout.item_r_text_input4);
            put(R.layout.item_text_doctor_advice, R.layout.item_r_text_doctor_advice);
            put(R.layout.item_auto_search_fill, R.layout.item_r_auto_search_fill);
            put(R.layout.item_add_record, R.layout.item_r_add_record);
            put(R.layout.item_prescription3, R.layout.item_r_prescription);
            put(R.layout.item_prescription, R.layout.item_r_prescription_record);
            put(R.layout.item_view_image, R.layout.item_r_view_image);
            put(R.layout.newq_item_question, R.layout.item_r_question);
            put(R.layout.newq_item_question_new, R.layout.item_r_question_new);
            put(R.layout.item_options_load_prescription, R.layout.item_empty);
            put(R.layout.item_add_reminder, R.layout.item_r_add_reminder);
            put(R.layout.item_pick_image, R.layout.item_empty);
            put(R.layout.item_add_prescription3, R.layout.item_empty);
            put(R.layout.item_add_prescription, R.layout.item_empty_add_prescription);
            // Both the short input and the advice input map to the same short read-only layout.
            put(R.layout.layout_baseitem_question_input_short, R.layout.layout_baseitem_question_input_short_read);
            put(R.layout.layout_baseitem_question_input_advice, R.layout.layout_baseitem_question_input_short_read);

            put(R.layout.item_further_consultation, R.layout.item_r_further_consultation);
            put(R.layout.item_question_referral, R.layout.item_r_question_referral);
            put(R.layout.item_reminder2, R.layout.item_r_reminder2);

            put(R.layout.layout_baseitem_question_option_recttextinput , R.layout.item_r_options_rect_text_input);
            put(R.layout.layout_baseitem_question_option_rect_input , R.layout.item_r_options_rect_input);
            put(R.layout.layout_baseitem_question_option_rect  , R.layout.item_r_options_rect);
            put(R.layout.layout_baseitem_question_option_selector , R.layout.item_r_options_dialog);
        }

    }
}
