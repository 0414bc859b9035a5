/*
 * Shows a calendar in which every day from a start date through today is selected, and lets the
 * user open the chat for a tapped day. onCreateView calls initView, which sets a provisional range
 * and posts to the handler. The handler works out the start date, from the team's creation time or
 * a fixed date, and calls loadDataAll, which resets the calendar and selects each day. A tap on a
 * selected day either opens HistoryDateMsgActivity, for the admin id, or queries the first IM
 * message of that day and passes it to ChattingActivity.makeIntent.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrivia.auto.Factory;
import com.elrivia.sun.databinding.FragmentPickDateBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.ui.activity.HistoryDateMsgActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.squareup.timessquare.CalendarPickerView;
import com.selnotor.common.log.ZyLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

@Factory(id = "HistoryPickDateFragment", type = BaseFragment.class)
public class HistoryPickDateFragment extends BaseFragment {
    public static final String TAG = HistoryPickDateFragment.class.getSimpleName();
    private FragmentPickDateBinding binding;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Milliseconds in a day: 24*60*60*1000 = 86,400,000, which fits in an int. It is added to long
     * timestamps to step one day and to end a day's message query.
     */
    public static final int ONE_DAY = 24 * 60 * 60 * 1000;

    /**
     * Packs the values that getData, getImId and isTeam read back. The team flag is stored under
     * the key IS_DONE, and DATA_ID holds the chat account or team id.
     */
    public static Bundle getArgs(AppointmentOrderDetail data, String imId, boolean isTeam) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putString("DATA_ID", imId);
        bundle.putBoolean("IS_DONE", isTeam);
        bundle.putParcelable("DATA", data);
        return bundle;
    }

    private AppointmentOrderDetail getData() {
        return getArguments().getParcelable("DATA");
    }

    private String getImId() {
        return getArguments().getString("DATA_ID");
    }

    private void getRefreshMsg(long date,Function1<IMMessage,kotlin.Unit> callBack) {
        queryMessageListEx(getImId(), isTeam() ? SessionTypeEnum.Team : SessionTypeEnum.P2P, date, callBack);
    }

    /**
     * Anchors an empty message at `time` and pulls up to 20 newer messages, up to the end of that
     * day. It passes
     * the first one to callBack, or null if none came back. On failure or exception it only logs,
     * and callBack is never invoked.
     */
    private void queryMessageListEx(String account, SessionTypeEnum sessionType,
                                    long time,
                                    Function1<IMMessage,kotlin.Unit> callBack) {
        // The empty message only marks the start time. The query reads forward (QUERY_NEW) until
        // time + ONE_DAY, so a tapped midnight date covers that one day.
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, sessionType, time);
        NIMClient.getService(MsgService.class)
                .pullMessageHistoryEx(
                        anchor,
                        time + ONE_DAY,
                        20,
                        QueryDirectionEnum.QUERY_NEW,
                        true).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                if (callBack != null){
                    if (param.size() > 0){
                        callBack.invoke(param.get(0));
                    }else{
                        callBack.invoke(null);
                    }
                }
            }
            @Override
            public void onFailed(int code) {
                ZyLog.INSTANCE.e("imInfoLogTag","history date get im message list failed ："+code);

            }

            @Override
            public void onException(Throwable exception) {
                ZyLog.INSTANCE.e("imInfoLogTag","history date get im message list exception： "+exception.toString());

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pick_date, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * For a team, this finds the team whose id equals the argument id and starts the range at its
     * creation time, formatted as yyyy-MM-dd. If no team matches or the query fails, loadDataAll
     * never runs, the calendar keeps the initView range with nothing selected, and every tap is
     * ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (isTeam()) {
                NIMClient.getService(TeamService.class).queryTeamList()
                        .setCallback(new RequestCallback<List<Team>>() {
                            @Override
                            public void onSuccess(List<Team> param) {
                                if (param.size() > 0)
                                    for (Team team : param) {
                                        if (team.getId().equals(getImId())) {
                                            loadDataAll(simpleDateFormat.format(team.getCreateTime()));
                                            break;
                                        }
                                    }
                            }

                            @Override
                            public void onFailed(int code) {
                            }

                            @Override
                            public void onException(Throwable exception) {
                            }
                        });
            } else {
                loadDataAll("2019-07-15");
            }
            return false;
        }
    });

    /**
     * simpleDateFormat must be set here before the handler message runs, because the handler path
     * formats and parses with it. The today-to-five-months range is replaced once loadDataAll runs
     * after onCreateView returns.
     */
    private void initView() {
        // 起始输入日期
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // 起始时间
        Calendar minTime = Calendar.getInstance();
        Calendar maxTime = Calendar.getInstance();
        maxTime.add(Calendar.MONTH, 5);

        // 时间跨度
        binding.calendarView.init(minTime.getTime(), maxTime.getTime())
                .inMode(CalendarPickerView.SelectionMode.MULTIPLE);
        handler.sendEmptyMessage(0);

        // Only selected days react. Returning true consumes the click, so the calendar never
        // toggles a selection, and the selected set stays equal to the loaded range.
        binding.calendarView.setCellClickInterceptor(date -> {
            if (isContains(date)) {
                if (TextUtils.equals("admin", getImId())) {
                    startActivity(HistoryDateMsgActivity.makeIntent(getActivity(), getData(), getImId(), isTeam(), date.getTime()));
                } else {
                    if (getContext() != null) {
                        getRefreshMsg(date.getTime(), message -> {
                            if (message != null) {
                                ChattingActivity.makeIntent(getContext(),
                                        getImId(),
                                        message,
                                        "");
                            } else {
                                ChattingActivity.makeIntent(getContext(), getImId());
                            }
                            return null;
                        });
                    }
                }
            }
            return true;
        });
        binding.llTitle.setVisibility(View.GONE);
    }

    private boolean isTeam() {
        return getArguments().getBoolean("IS_DONE");
    }

    // 默认选择全部
    private void loadDataAll(String starTime) {
        try {
            Date strDate = simpleDateFormat.parse(starTime);
            Date currDate = simpleDateFormat.parse(simpleDateFormat.format(System.currentTimeMillis()));
            // 日历只会获取到 到结束日期前一天为止 的日期显示； 所以，此处设置时间为第二天
            currDate.setTime(currDate.getTime() + ONE_DAY);
            // 时间跨度
            binding.calendarView.init(strDate, currDate)
                    .inMode(CalendarPickerView.SelectionMode.MULTIPLE);
            while (strDate.getTime() < currDate.getTime()) {
                // A separate Date is passed to selectDate because strDate is changed on the next
                // line.
                Date nextDate = new Date();
                nextDate.setTime(strDate.getTime());
                binding.calendarView.selectDate(nextDate);
                strDate.setTime(nextDate.getTime() + ONE_DAY);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Date.equals compares exact milliseconds, so a tapped date matches only if its timestamp
     * equals one of the midnight values selected in loadDataAll.
     */
    public boolean isContains(Date date) {
        return binding.calendarView.getSelectedDates().contains(date);
    }
}
