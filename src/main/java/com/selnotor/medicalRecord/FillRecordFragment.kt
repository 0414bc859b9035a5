/*
 * Shows the fill-medical-record form for one appointment, which is read from the fragment
 * arguments under "DATA". initViews subscribes to EventBus and asks the view model for the
 * questionnaire. The view model's bindQuestionList result then rebuilds the container with one
 * custom view per supported question type. Answers for each view are pulled from the whole
 * response by type. A FINISH event closes the host activity, and the subscription is dropped in
 * onDestroyView.
 */
package com.selnotor.medicalRecord

import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.QuestionnaireModule
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.medicalRecord.action.FillRecordEvent
import com.selnotor.medicalRecord.constans.QuestionType
import com.selnotor.medicalRecord.prescription.PrescriptionHelper2
import com.selnotor.medicalRecord.view.DiagnosisView
import com.selnotor.medicalRecord.view.GeneView
import com.selnotor.medicalRecord.view.RemarkView
import com.selnotor.medicalRecord.view.UseDrugView
import com.selnotor.medicalRecord.vm.FillRecordViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//填写病历 fragement
class FillRecordFragment : BaseViewModelFragment<FillRecordViewModel>() {

    /**
     * Resolved from the current view on every access; mRootView must already be set, otherwise the !! throws.
     */
    private val containerLy: LinearLayout
        get() = mRootView!!.findViewById(R.id.container_ly) as LinearLayout

    private var data: AppointmentOrderDetail? = null

    /**
     * Re-reads the arguments on every access, so it is null when the fragment has no arguments or
     * no "DATA" entry.
     */
    val appointment: AppointmentOrderDetail?
        get() {
            return arguments?.getParcelable<AppointmentOrderDetail>("DATA") ?: return null
        }

    /**
     * Builds a bundle under the same "DATA" key the appointment getter reads; the caller must set
     * it as this fragment's arguments.
     */
    fun getParams(appointData: AppointmentOrderDetail): Bundle {
        return Bundle().apply {
            putParcelable("DATA", appointData)
        }
    }

    /**
     * Sent unchanged as the sort type of every questionnaire request.
     */
    private var questionSortType = "PRESCRIPTION"

    override fun getLayoutId() = R.layout.fragment_fill_record

    override fun getViewModelClass() = FillRecordViewModel::class.java


    /**
     * Returns without requesting anything if the fragment is detached, has no appointment, or the
     * appointment has no id. The result arrives asynchronously through bindQuestionList rather
     * than as a return value.
     */
    fun getQuestionData() {
        val context = activity ?: return
        val appointmentData = appointment ?: return
        val appointmentId = appointmentData.id ?: return

        mFragmentViewModel?.getQuestionList(context, appointmentId, appointmentData.getmCacheCopyId(), questionSortType)
    }

    override fun initViews() {
        // Registers before the first request. It is paired with the guarded unregister in
        // onDestroyView.
        EventBus.getDefault().register(this)
        getQuestionData()
    }


    override fun setupSubscribers() {

        // Uses the fragment as lifecycle owner; every emission fully rebuilds the container.
        mFragmentViewModel?.bindQuestionList?.observe(this, Observer {
            loadListView(it)
        })
    }

    override fun onVisible(firstVisible: Boolean) {

    }


    /**
     * Clears the container first, so repeated emissions replace views instead of appending. A null
     * item list leaves it empty. Items whose type matches no branch are skipped.
     */
    fun loadListView(response: QuestionnaireModule) {

        containerLy.removeAllViews()

        val list = response.questionnaire_item_list

        list?.let {

            for (item in it) {

                val questionType = item.question_type

                if (questionType == QuestionType.DIAGNOSIS) {

                    // Skips this item, rather than aborting the loop, while the fragment has no
                    // activity.
                    val context = activity ?: continue

                    val diagnosisView = DiagnosisView(context)
                    val questionType = item.question_content
                    diagnosisView.setTitle(questionType)
                    diagnosisView.setTag(QuestionType.DIAGNOSIS)
                    diagnosisView.setAppointData(appointment)

                    containerLy.addView(diagnosisView)

                } else if (questionType == QuestionType.DOCTOR_PRESCRIPTION) {

                    val context = activity ?: continue

                    val useDrugView = UseDrugView(context)
                    val question_type = item.question_content
                    useDrugView.setTitle(question_type)
                    useDrugView.setTag(QuestionType.DOCTOR_PRESCRIPTION)
                    useDrugView.setAppointData(appointment)

                    // Answers come from the whole response filtered by type, not from this item,
                    // so two prescription items would get the same answers.
                    val jsonData = PrescriptionHelper2.getAnswerList(response, QuestionType.DOCTOR_PRESCRIPTION)
                    useDrugView.setConvertJsonData(jsonData)

                    containerLy.addView(useDrugView)

                } else if (questionType == QuestionType.GENE) { // 基因检测结果

                    val context = activity ?: continue

                    val view = GeneView(context)

                    val question_type = item.question_content

                    view.setTitle(question_type)

                    view.setTag(QuestionType.GENE)

                    val jsonData = PrescriptionHelper2.getAnswerList(response, QuestionType.GENE)

                    view.setConvertJsonData(jsonData)

                    containerLy.addView(view)

                } else if (questionType == QuestionType.DOCTOR_ADVICE || questionType == QuestionType.FILL) {

                    val context = activity ?: continue

                    val options = item.option_list
                    val view = RemarkView(context)
                    val question_type = item.question_content
                    view.setTitle(question_type)
                    view.setTag(QuestionType.DOCTOR_ADVICE)
                    view.setOptionList(options)
                    // Renders the options set just above before the saved answers are applied.
                    view.refreshView()
                    val jsonData = PrescriptionHelper2.getAnswerList(response, QuestionType.DOCTOR_ADVICE)
                    view.setConvertJsonData(jsonData)

                    containerLy.addView(view)
                }
            }
        }
    }


    /**
     * MAIN delivers the event on the UI thread, where finishing the activity must happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: FillRecordEvent) {
        if (FillRecordEvent.FINISH == event.action) {
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters only if registered, since initViews may not have run for this view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
