/*
 * Shows which runtime permissions the app holds, one row per permission group under a header, with
 * a button that opens the system settings for the app. initViews builds the adapter and list.
 * Every onResume rebuilds the rows off the main thread, so states changed in settings appear when
 * the user returns. initData only fills the adapter, on the main thread, and relies on initView
 * having created it first. A recreation with saved state sends the user back to WelcomeActivity in
 * a fresh task.
 */
package com.selnotor.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.WelcomeActivity
import com.elrivia.sun.util.JumpPermissionPageUtils
import com.elrivia.sun.util.PermissionUtil
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.ThreadPools
import com.selnotor.permission.model.PermissionItem
import com.selnotor.permission.adapter.PermissionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PermissionRevealActivity : ZyCustomViewModelActivity<BaseViewModel>() {

    /**
     * Resolved on first access, which happens in initView, so it must only be read after the
     * layout is set.
     */
    private val rcyList: RecyclerView by lazy { findViewById(R.id.rcyList) }
    
    private val toSetting: TextView by lazy { findViewById(R.id.toSetting) }

    /**
     * Null until initView runs; initData dereferences it with !! and throws if it runs first.
     */
    internal var mAdapter: PermissionAdapter? = null


    /**
     * Builds eight rows in a fixed display order; each open flag is whatever
     * PermissionUtil.hasSelfPermission reports for that row's permission array at the moment of
     * the call.
     */
    fun initData() {
        val permissionItems = mutableListOf<PermissionItem>()
        val item_location = PermissionItem()
        item_location.type = "location"
        item_location.title = "位置"
        item_location.desc = "将申请定位权限，用于提供同区域内容服务"
        item_location.open = PermissionUtil.hasSelfPermission(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
        permissionItems.add(item_location)

        val item_photo = PermissionItem()
        item_photo.type = "photo"
        item_photo.title = "照片"
        item_photo.desc = "用于咨询医生时使用发送照片功能，设置个人头像"
        // Photo and storage check the same two storage permissions, so the two rows always show
        // the same state.
        item_photo.open = PermissionUtil.hasSelfPermission(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE))
        permissionItems.add(item_photo)
        val item_camera = PermissionItem()
        item_camera.type = "camera"
        item_camera.title = "相机"
        item_camera.desc = "用于拍摄病历或上传资料时使用相机"
        item_camera.open = PermissionUtil.hasSelfPermission(this, arrayOf(Manifest.permission.CAMERA))
        permissionItems.add(item_camera)
        val item_mic = PermissionItem()
        item_mic.type = "mic"
        item_mic.title = "麦克风"
        item_mic.desc = "将申请麦克风权限，便于您与医生进行语音通话"
        item_mic.open = PermissionUtil.hasSelfPermission(this, arrayOf(Manifest.permission.RECORD_AUDIO))
        permissionItems.add(item_mic)
        val item_phone = PermissionItem()
        item_phone.type = "addbook"
        item_phone.title = "通讯录"
        item_phone.desc = "用于在紧急情况下，通过获取通讯录联系亲人"
        // The contacts row, typed addbook, is judged by the write permission alone.
        item_phone.open = PermissionUtil.hasSelfPermission(this, arrayOf(Manifest.permission.WRITE_CONTACTS))
        permissionItems.add(item_phone)
        val item_storage = PermissionItem()
        item_storage.type = "storage"
        item_storage.title = "储存"
        item_storage.desc = "用于储存病历记录，检测结果等文件"
        item_storage.open = PermissionUtil.hasSelfPermission(this, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE))
        permissionItems.add(item_storage)
        val item_calendar = PermissionItem()
        item_calendar.type = "calendar"
        item_calendar.title = "日历"
        item_calendar.desc = "用于同步显示您的日历时间，方便参考"
        item_calendar.open = PermissionUtil.hasSelfPermission(this,
                arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
        permissionItems.add(item_calendar)

        val item_sports = PermissionItem()
        item_sports.type = "sports"
        item_sports.title = "运动与健康"
        item_sports.desc = "识别并准确记录你的步数、跑步等户外运动信息"
        item_sports.open = PermissionUtil.hasSelfPermission(this, arrayOf(Manifest.permission.ACTIVITY_RECOGNITION))
        permissionItems.add(item_sports)
        // initData runs on the IO dispatcher from onResume, so the adapter update switches to the
        // main thread, where RecyclerView changes must happen.
        GlobalScope.launch(Dispatchers.Main) {
            mAdapter!!.setNewData(permissionItems)
        }
    }


    fun initView() {
        mAdapter = PermissionAdapter()
        // With a null root the attach flag has no effect, and the inflated header view itself is
        // returned.
        val headView = LayoutInflater.from(this).inflate(R.layout.view_permission_reveal_head, null, true)
        mAdapter?.addHeaderView(headView)
        val layoutManager = LinearLayoutManager(this)
        rcyList.layoutManager = layoutManager
        rcyList.adapter = mAdapter
        toSetting.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                JumpPermissionPageUtils.goIntentSetting(this@PermissionRevealActivity)
            }
        })
    }

    override fun getPageTitle(): String = "系统权限管理"

    override fun getLayoutId(): Int = R.layout.activity_permission_reveal

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initViews() {
        initView()
    }

    /**
     * Finishes directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 从保存的状态重建时，重新从启动页开始
        if (savedInstanceState != null) {
            ZyLog.d("PermissionRevealActivity prepare start launcher page")
            AppStateManager.setNeedRestartFromLaunch(false)
            val intent = Intent(this, WelcomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        // super.onCreate still runs after the relaunch is requested, so this screen completes its
        // own creation anyway.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // 在 IO 线程检查权限，再回到主线程刷新列表
        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            initData()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PermissionRevealActivity::class.java))
        }
    }
}
