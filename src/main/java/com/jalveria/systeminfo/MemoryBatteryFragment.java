/*
 * First pager tab: fills four disabled SeekBars and their labels with battery level, RAM usage,
 * and internal and external storage usage, all read once in onCreateView. Battery comes from the
 * sticky ACTION_BATTERY_CHANGED intent, and RAM comes from ActivityManager.MemoryInfo converted to
 * GB. Storage comes from MemoryStatus strings, which are stripped of "MB" and commas to get
 * numbers for the percentage bars. The two newInstance arguments are only copied into fields in
 * onCreate.
 */
package com.jalveria.systeminfo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalveria.systeminfo.utils.MemoryStatus;

import java.text.DecimalFormat;

public class MemoryBatteryFragment extends Fragment {
    private String param1Value;
    private String param2Value;

    SeekBar batterySeekBar;
    SeekBar ramSeekBar;
    SeekBar phoneMemorySeekBar;
    SeekBar sdCardSeekBar;

    TextView totalRamText;
    TextView usedRamText;
    TextView freeRamText;
    TextView batteryText;

    TextView phoneTotalText;
    TextView phoneFreeText;
    TextView sdCardTotalText;
    TextView sdCardFreeText;

    public static MemoryBatteryFragment newInstance(String param1, String param2) {
        MemoryBatteryFragment fragment = new MemoryBatteryFragment();
        Bundle args = new Bundle();

        args.putString("param1", param1);
        args.putString("param2", param2);

        // Stores the arguments so they are read back in onCreate after recreation.
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews(View view) {

        batterySeekBar = view.findViewById(R.id.seekbarBattery);
        ramSeekBar = view.findViewById(R.id.seekbarRam);
        sdCardSeekBar = view.findViewById(R.id.seekbarSDCardMemory);
        phoneMemorySeekBar = view.findViewById(R.id.seekbarPhoneMemory);


        totalRamText = view.findViewById(R.id.tvTotalRam);
        usedRamText = view.findViewById(R.id.tvUsedRam);
        batteryText = view.findViewById(R.id.tvBattery);
        freeRamText = view.findViewById(R.id.tvFreeRam);

        phoneTotalText = view.findViewById(R.id.tvTotalPhoneMemory);
        phoneFreeText = view.findViewById(R.id.tvFreePhoneMemory);
        sdCardTotalText = view.findViewById(R.id.tvTotalSDCardMemory);
        sdCardFreeText = view.findViewById(R.id.tvFreeSDCardMemory);
    }

    /**
     * Registering a null receiver returns the last sticky battery intent without subscribing. A
     * missing extra gives 0; otherwise, for example, level 3 with scale 5 gives 60.0.
     */
    public float getBatteryLevel() {
        Intent batteryIntent = getActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        if(level == -1 || scale == -1) {
            return 0.0f;
        }

        return ((float)level / scale) * 100.0f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__main_inof, container, false);
        bindViews(view);

        // Disabled so the bars only show values and can't be dragged.
        batterySeekBar.setEnabled(false);
        ramSeekBar.setEnabled(false);
        phoneMemorySeekBar.setEnabled(false);
        sdCardSeekBar.setEnabled(false);

        // +++++++++++++++ battery +++++++++++++++++++++++
        int level = (int) getBatteryLevel();
        // The float level was truncated, so 67.9 shows as 67 on both the bar and the label.
        batterySeekBar.setProgress(level);
        batteryText.setText("Battery : " + level + "%");
        // +++++++++++++++ end of battery +++++++++++++++++++++++

        // +++++++++++++++ ram +++++++++++++++++++++++
        ActivityManager activityManager = (ActivityManager)
                getActivity().getSystemService(Context.ACTIVITY_SERVICE);

        ActivityManager.MemoryInfo currentMemoryInfo = new ActivityManager.MemoryInfo();

        activityManager.getMemoryInfo(currentMemoryInfo);
        // Bytes are divided by 1048576 and then 1024 to get GB; for example, 3221225472 bytes
        // gives 3.0.
        double Available_RAM = (currentMemoryInfo.availMem / 1048576.0)/1024.0;
        double Total_RAM     = (currentMemoryInfo.totalMem / 1048576.0)/1024.0;
        double Used_RAM = Total_RAM - Available_RAM;

        // "0.0#" keeps one or two decimals: 3.0 prints "3.0" and 2.456 prints "2.46".
        DecimalFormat format = new DecimalFormat("0.0#");
        String formatAv = format.format(Available_RAM);
        String formatT = format.format(Total_RAM);
        String formatU = format.format(Used_RAM);


        // Percent used, truncated: a total of 4.0 with 1.5 used sets the bar to 37.
        ramSeekBar.setProgress((int) (Used_RAM * 100 / Total_RAM));

        totalRamText.setText("Total : " + formatT + " GB");
        usedRamText.setText("Used : " + formatU + " GB");
        freeRamText.setText("Free : " + formatAv + " GB");
        // +++++++++++++++ end of ram +++++++++++++++++++++++

        // +++++++++++++++ phone memory +++++++++++++++++++++++
        String totalPhoneMemory;
        String freePhoneMemory;
        String totalSDCardMemory;
        String freeSDCardMemory;

        totalPhoneMemory = MemoryStatus.getTotalInternalMemorySize();
        freePhoneMemory = MemoryStatus.getAvailableInternalMemorySize();
        totalSDCardMemory = MemoryStatus.getTotalExternalMemorySize();
        freeSDCardMemory = MemoryStatus.getAvailableExternalMemorySize();

        phoneTotalText.setText("Total : " + totalPhoneMemory);
        phoneFreeText.setText("Free : " + freePhoneMemory);

        // Expects MemoryStatus text like "1,024MB", which becomes 1024; any other format throws
        // NumberFormatException here.
        long longTotalPhoneMemory = Long.valueOf(totalPhoneMemory.replace("MB","").replace(",",""));
        long longFreePhoneMemory = Long.valueOf(freePhoneMemory.replace("MB","").replace(",",""));
        // Multiplies before dividing so long arithmetic keeps precision: total 1000 and free 250
        // give 75. A total of 0 throws ArithmeticException.
        int usedPhoneMemory = (int) (((longTotalPhoneMemory - longFreePhoneMemory) *100)/longTotalPhoneMemory);

        phoneMemorySeekBar.setProgress(usedPhoneMemory);
        // +++++++++++++++ end of phone memory +++++++++++++++++++++++


        // +++++++++++++++ sd card memory +++++++++++++++++++++++
        sdCardTotalText.setText("Total : " + totalSDCardMemory);
        sdCardFreeText.setText("Free : " + freeSDCardMemory);

        // Same parsing and percentage as for phone memory, so the same format rule and
        // divide-by-zero case apply.
        long longTotalSDCardMemory = Long.valueOf(totalSDCardMemory.replace("MB","").replace(",",""));
        long longFreeSDCardMemory = Long.valueOf(freeSDCardMemory.replace("MB","").replace(",",""));
        int usedSDCardMemory = (int) (((longTotalSDCardMemory - longFreeSDCardMemory) *100)/longTotalSDCardMemory);

        sdCardSeekBar.setProgress(usedSDCardMemory);
        // +++++++++++++++ end of sd card memory +++++++++++++++++++++++


        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1Value = getArguments().getString("param1");
            param2Value = getArguments().getString("param2");
        }
    }
}
