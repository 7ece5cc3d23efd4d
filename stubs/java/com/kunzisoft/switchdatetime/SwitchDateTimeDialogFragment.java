// Stand-in for the switchdatetime library (com.kunzisoft.switchdatetime), which is not served: the
// members the app calls. A dialog with a date and a time picker, kept between a minimum and a maximum.
package com.kunzisoft.switchdatetime;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class SwitchDateTimeDialogFragment extends DialogFragment {

    public interface OnButtonClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }

    private Date minimum;
    private Date maximum;
    private Date defaultDate = new Date();
    private boolean is24Hours = true;
    private boolean timeFirst;
    private OnButtonClickListener listener;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public static SwitchDateTimeDialogFragment newInstance(String label, String positiveButton, String negativeButton) {
        SwitchDateTimeDialogFragment fragment = new SwitchDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString("label", label);
        args.putString("positive", positiveButton);
        args.putString("negative", negativeButton);
        fragment.setArguments(args);
        return fragment;
    }

    public void startAtTimeView() {
        timeFirst = true;
    }

    public void set24HoursMode(boolean is24Hours) {
        this.is24Hours = is24Hours;
    }

    public void setMinimumDateTime(Date date) {
        minimum = date;
    }

    public void setMaximumDateTime(Date date) {
        maximum = date;
    }

    public void setDefaultDateTime(Date date) {
        defaultDate = date;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both pickers are stacked in one layout in this stub, whereas the library shows one of the
     * date or time views at a time and switches between them; startAtTimeView here only puts the
     * time picker on top.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        c.setTime(defaultDate);
        datePicker = new DatePicker(getActivity());
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (minimum != null) datePicker.setMinDate(minimum.getTime() - 24L * 3600 * 1000);
        if (maximum != null) datePicker.setMaxDate(maximum.getTime());
        timePicker = new TimePicker(getActivity());
        timePicker.setIs24HourView(is24Hours);
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(timeFirst ? timePicker : datePicker);
        content.addView(timeFirst ? datePicker : timePicker);
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("label"))
                .setView(content)
                .setPositiveButton(getArguments().getString("positive"), (dialog, which) -> {
                    if (listener != null) listener.onPositiveButtonClick(picked());
                })
                .setNegativeButton(getArguments().getString("negative"), (dialog, which) -> {
                    if (listener != null) listener.onNegativeButtonClick(picked());
                })
                .create();
    }

    /** The date and time picked, within the minimum and the maximum. */
    private Date picked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute());
        Date date = c.getTime();
        if (minimum != null && date.before(minimum)) return minimum;
        if (maximum != null && date.after(maximum)) return maximum;
        return date;
    }
}
