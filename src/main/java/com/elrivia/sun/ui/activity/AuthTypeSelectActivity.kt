/*
 * Lets the user pick one of two cards and then, on Next, opens either the doctor info editing
 * screen or a consultant web page. initView binds the views and sends clicks on both cards and on
 * Next into one onClick. A card click resets both cards, highlights the chosen one and stores its
 * type; Next reads that type and the intent extras to choose where to go. onCreate must call
 * initView after setContentView, because onClick uses the lateinit views. intentFor builds the
 * launching Intent, whose "DATA" extra is passed on in the doctor path.
 */
package com.elrivia.sun.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.ui.fragment.EditDoctorInfoFragment
import com.elrivia.sun.web.CommonWebActivity
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.util.GeneUrls

/**
 * 选择认证类型，医生或者咨询师
 */
class AuthTypeSelectActivity : BaseFragmentActivity2(), View.OnClickListener {


    /**
     * Finds every view once in the layout set by onCreate. The lateinit fields below throw if they
     * are read before this runs. Each listener wraps this activity, so clicks end up in onClick.
     */
    private fun initView() {
        btnNext = findViewById(R.id.btnNext)
        ivConsultantCheckBox = findViewById(R.id.ivConsultantCheckBox)
        ivDoctorCheckBox = findViewById(R.id.ivDoctorCheckBox)
        ivConsultantType = findViewById(R.id.ivConsultantType)
        ivDoctorType = findViewById(R.id.ivDoctorType)
        tvConsultantType = findViewById(R.id.tvConsultantType)
        tvDoctorType = findViewById(R.id.tvDoctorType)

        conDoctorType = findViewById(R.id.conDoctorType)
        conConsultantType = findViewById(R.id.conConsultantType)
        tvConsultantChooseText = findViewById(R.id.tvConsultantChooseText)
        tvDoctorChooseText = findViewById(R.id.tvDoctorChooseText)
        conDoctorType.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
        conConsultantType.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
        btnNext.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
    }

    private lateinit var btnNext: Button
    private lateinit var ivConsultantCheckBox: ImageView
    private lateinit var ivDoctorCheckBox: ImageView
    private lateinit var ivConsultantType: ImageView
    private lateinit var ivDoctorType: ImageView
    private lateinit var tvConsultantType: TextView
    private lateinit var tvDoctorType: TextView

    private lateinit var conDoctorType: ConstraintLayout
    private lateinit var conConsultantType: ConstraintLayout
    private lateinit var tvConsultantChooseText: TextView
    private lateinit var tvDoctorChooseText: TextView


    /**
     * Only styles the consultant card. It relies on unSelectAll having already reset the doctor
     * card, so just one card looks selected.
     */
    private fun selectConsultantType() {
        tvConsultantChooseText.setTextColor(0xFFFFFFFF.toInt())
        ivConsultantCheckBox.setImageResource(R.drawable.ic_checked_ring)
        ivConsultantType.setImageResource(R.drawable.ic_consultant_type_selected)
        tvConsultantType.setTextColor(0xFFFFFFFF.toInt())
        conConsultantType.isSelected = true
    }


    private fun selectDoctorType() {
        tvDoctorChooseText.setTextColor(0xFFFFFFFF.toInt())
        ivDoctorCheckBox.setImageResource(R.drawable.ic_checked_ring)
        ivDoctorType.setImageResource(R.drawable.ic_doctor_type_selected)
        tvDoctorType.setTextColor(0xFFFFFFFF.toInt())
        conDoctorType.isSelected = true
    }


    /**
     * Puts both cards back to their unselected icons, colors and isSelected state, so each select
     * call starts from the same base.
     */
    private fun unSelectAll() {
        tvConsultantChooseText.setTextColor(Color.parseColor("#868686"))
        tvDoctorChooseText.setTextColor(Color.parseColor("#868686"))
        ivConsultantCheckBox.setImageResource(R.drawable.ic_check_ring)
        ivDoctorCheckBox.setImageResource(R.drawable.ic_check_ring)
        ivConsultantType.setImageResource(R.drawable.ic_consultant_type)
        ivDoctorType.setImageResource(R.drawable.ic_doctor_type)
        tvConsultantType.setTextColor(Color.parseColor("#353535"))
        tvDoctorType.setTextColor(Color.parseColor("#353535"))
        conDoctorType.isSelected = false
        conConsultantType.isSelected = false
    }

    private val TYPE_CONSLTANT = 1

    private var TYPE_DOCTOR = 0

    /**
     * Starts at TYPE_DOCTOR, so if Next is clicked before any card is tapped, the doctor path is
     * taken.
     */
    private var type = TYPE_DOCTOR

    override fun onClick(v: View?) {
       // Matches the clicked view against the bound fields; any other view does nothing.
       when (v) {
            conDoctorType -> {
                // Next is enabled as soon as either card is tapped.
                btnNext.isEnabled = true
                unSelectAll()
                selectDoctorType()
                type = TYPE_DOCTOR
            }
            conConsultantType -> {
                btnNext.isEnabled = true
                unSelectAll()
                selectConsultantType()
                type = TYPE_CONSLTANT
            }
            btnNext -> {
                if (type == TYPE_DOCTOR) {
                    // Passes on the DoctorBase read from "DATA" unchanged; it is null if the
                    // launching intent had no such extra.
                    startActivity(EditDoctorInfoFragment.intentFor(this, intent.getParcelableExtra<DoctorBase>("DATA")))
                    finish()
                } else if (type == TYPE_CONSLTANT) {
                    // A missing "isReAuth" extra reads as false, which picks the first-time
                    // consultant URL below.
                    val isReAuth = intent.getBooleanExtra("isReAuth", false)
                    if (isReAuth) {
                        CommonWebActivity.start(this, GeneUrls.consultantAuthReFillUrlHTML(isReAuth), "", true)
                    } else {
                        CommonWebActivity.start(this, GeneUrls.consultantAuthUrlHTML(), "", true)
                    }
                }
                // This screen closes after Next whichever page was opened, so pressing back does
                // not return to it.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_type_select)
        initView()

    }

    /**
     * Title text shown by the base activity; it reads "select type".
     */
    override fun getMidTitleString(): String {
        return "选择类型"
    }

    companion object {

        @JvmStatic
        fun intentFor(context: Context?, base: DoctorBase?): Intent? {
            val intent = Intent(context, AuthTypeSelectActivity::class.java)
            intent.putExtra("DATA", base)
            return intent
        }
    }

}
