/*
 * Shows a dialog for picking a time of day together with a weekday from a spinner, and hands the
 * choice to an OnTimeDaySetListener. The constructor resolves the theme, inflates the layout and
 * seeds the picker and spinner; show() then replaces the positive button's click handling so the
 * dialog stays open until a day is chosen and the time input validates. Spinner position 0 is
 * treated as no day, and confirming with it only shows a toast.
 */
package io.zenvelin.presentation.art;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import resources.Layouts;
import app.resources.ResourceIds;
import resources.Strings;

public class DayTimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener, TimePicker.OnTimeChangedListener {

    /**
     * Receives the chosen hour, minute and the text of the spinner's selected item as the day.
     */
    public interface OnTimeDaySetListener {
        void onTimeDaySet(TimePicker view, int hourOfDay, int minute, String dayOfWeek);
    }

    private final TimePicker timePicker;
    private final OnTimeDaySetListener listener;
    private Spinner daySpinner;

    private final int hour;
    private final int minute;
    private final boolean is24Hour;

    public DayTimePickerDialog(Context context, OnTimeDaySetListener callBack, int hourOfDay, int minute, boolean is24HourView, String day) {
        this(context, 0, callBack, hourOfDay, minute, is24HourView, day);
    }

    public DayTimePickerDialog(Context context, int themeResId, OnTimeDaySetListener listener, int hourOfDay, int minute, boolean is24HourView, String day){
        super(context, resolveThemeId(context, themeResId));
        this.listener = listener;

        this.hour = hourOfDay;
        this.minute = minute;
        this.is24Hour = is24HourView;

        // Inflates with the dialog's own context so the view picks up the resolved theme.
        final Context themeContext = getContext();
        final LayoutInflater inflater = LayoutInflater.from(themeContext);
        final View view = inflater.inflate(Layouts.dayTimePickerDialog, null);
        setView(view);
        setButton(BUTTON_POSITIVE, themeContext.getString(Strings.dialogPositive), this);
        setButton(BUTTON_NEGATIVE, themeContext.getString(Strings.dialogNegative), this);


        timePicker = (TimePicker) view.findViewById(ResourceIds.timePicker);
        timePicker.setLayoutMode(TimePicker.LAYOUT_MODE_OPTICAL_BOUNDS);
        daySpinner = (Spinner) view.findViewById(ResourceIds.daySpinner);

        timePicker.setIs24HourView(is24HourView);
        timePicker.setCurrentHour(hourOfDay);
        timePicker.setCurrentMinute(minute);
        timePicker.setOnTimeChangedListener(this);

        // A null or empty day leaves the spinner on its placeholder; an unrecognised name also
        // maps to 0.
        if(TextUtils.isEmpty(day))
            daySpinner.setSelection(0);
        else
            daySpinner.setSelection(dayOfWeekFromName(day));
    }

    /**
     * Zero means no explicit theme: the timePickerDialogTheme attribute is resolved from the
     * context theme, following references, and its resource id is used.
     */
    static int resolveThemeId(Context context, int themeResId) {
        if (themeResId == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.timePickerDialogTheme, outValue, true);
            return outValue.resourceId;
        } else {
            return themeResId;
        }
    }

    /**
     * Maps English weekday names to spinner positions 1 to 7, Monday first; anything else gives 0,
     * the placeholder. Matching is exact and case-sensitive, so "monday" gives 0.
     */
    public int dayOfWeekFromName(String day){
        switch(day){
            case "Monday": return 1;
            case "Tuesday": return 2;
            case "Wednesday": return 3;
            case "Thursday": return 4;
            case "Friday": return 5;
            case "Saturday": return 6;
            case "Sunday": return 7;
            default: return 0;
        }
    }

    /**
     * Negative cancels; positive reports to the listener only when a day other than the
     * placeholder is selected. After show(), positive clicks reach this only through the handler
     * installed there.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case BUTTON_NEGATIVE:
                cancel();
                break;
            case BUTTON_POSITIVE:
                if(daySpinner.getSelectedItemPosition() == 0){
                    Toast.makeText(getContext(), "Please choose the day", Toast.LENGTH_SHORT).show();
                }else {
                    if (listener != null) {
                        listener.onTimeDaySet(timePicker, timePicker.getCurrentHour(),
                                timePicker.getCurrentMinute(), daySpinner.getSelectedItem().toString());
                    }
                }
                break;
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
    }

    @Override
    public void show() {
        super.show();

        // getButton returns the button only once the dialog has been shown, so this must follow
        // super.show(); replacing its listener stops the automatic dismiss on a positive click.
        final Button buttonPositive = getButton(DialogInterface.BUTTON_POSITIVE);
        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(daySpinner.getSelectedItemPosition() == 0){
                    Toast.makeText(getContext(), "Please choose the day", Toast.LENGTH_SHORT).show();
                }else {
                    // Checking if time has valid input
                    if (timePicker.validateInput()) {
                        // Reuses onClick for the listener call, then dismisses only on this valid
                        // path.
                        DayTimePickerDialog.this.onClick(DayTimePickerDialog.this, BUTTON_POSITIVE);
                        timePicker.clearFocus();
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Saves the picker's current values rather than the constructor's, so a rotation keeps the
     * user's edits.
     */
    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        state.putInt("hour", timePicker.getCurrentHour());
        state.putInt("minute", timePicker.getCurrentMinute());
        state.putBoolean("is24hour", timePicker.is24HourView());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int hour = savedInstanceState.getInt("hour");
        int minute = savedInstanceState.getInt("minute");
        timePicker.setIs24HourView(savedInstanceState.getBoolean("is24hour"));
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
    }


}
