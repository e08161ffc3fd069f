/*
 * Second pager tab: when its view is created, it fills six TextViews with device details. These
 * are the ANDROID_ID and "bluetooth_address" secure settings, the Wi-Fi MAC from WifiManager, a
 * block of Build constants, the raw text of /proc/cpuinfo, and one entry per sensor. All values
 * are read inside onCreateView, so they refresh only when the view is recreated. newInstance
 * stores two string arguments, which onCreate copies into fields that nothing else here reads.
 */
package com.jalveria.systeminfo;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class DeviceInfoFragment extends Fragment {
    private String param1Value;
    private String param2Value;

    TextView androidIdText;
    TextView bluetoothText;

    TextView wifiText;

    TextView cpuInfoText;
    TextView deviceInfoText;
    TextView sensorInfoText;

    public static DeviceInfoFragment newInstance(String param1, String param2) {
        DeviceInfoFragment fragment = new DeviceInfoFragment();
        Bundle args = new Bundle();

        args.putString("param1", param1);
        args.putString("param2", param2);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Appends every line of /proc/cpuinfo with a trailing newline. If the file is absent the
     * result is empty; on an IOException the trace is printed and any lines already read are still
     * returned.
     */
    private String readCpuInfo() {
        StringBuffer stringBuffer = new StringBuffer();
        BufferedReader bufferedReader = null;
        if(new File("/proc/cpuinfo").exists()) {
            try {
                bufferedReader = new BufferedReader(new FileReader(new File("/proc/cpuinfo")));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuffer.append(line + "\n");
                }
                if(bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return stringBuffer.toString();
    }



    /**
     * Must run before any setText in onCreateView, because these fields stay null until it does.
     */
    private void bindViews(View view) {
        androidIdText = view.findViewById(R.id.tvAndroidId);
        bluetoothText = view.findViewById(R.id.tvBluetooth);
        wifiText = view.findViewById(R.id.tvWifi);
        cpuInfoText = view.findViewById(R.id.tvCPUInfo);
        deviceInfoText = view.findViewById(R.id.tvDeviceInfo);
        sensorInfoText = view.findViewById(R.id.tvSensorInfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_info, container, false);
        bindViews(view);

        // +++++++++++++++++++++++++ android id ++++++++++++++++++++++++++++
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        androidIdText.setText(android_id);
        // +++++++++++++++++++++++++ end of android id ++++++++++++++++++++

        String bluetoothAddress = android.provider.Settings.Secure.getString(getActivity().getContentResolver(), "bluetooth_address");
        bluetoothText.setText(bluetoothAddress);

        WifiManager wifiManager = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
        // Reports the current Wi-Fi connection; the MAC string goes straight to the TextView, and
        // a null shows as empty text.
        WifiInfo wInfo = wifiManager.getConnectionInfo();
        String macAddress = wInfo.getMacAddress();
        wifiText.setText(macAddress);

        // Builds fourteen "label value" lines joined by "\n", with no newline after the final
        // RELEASE line. BASE is the fixed API-level constant 1, not the device's own level.
        String deviceInfoString = "";
        deviceInfoString += "SERIAL: " + android.os.Build.SERIAL + "\n";
        deviceInfoString += "MODEL: " + android.os.Build.MODEL + "\n";
        deviceInfoString += "ID: " + android.os.Build.ID + "\n";
        deviceInfoString += "Manufacture: " + android.os.Build.MANUFACTURER + "\n";
        deviceInfoString += "type: " + android.os.Build.TYPE + "\n";
        deviceInfoString += "user: " + android.os.Build.USER + "\n";
        deviceInfoString += "BASE: " + android.os.Build.VERSION_CODES.BASE + "\n";
        deviceInfoString += "INCREMENTAL " + android.os.Build.VERSION.INCREMENTAL + "\n";
        // SDK is the device API level as a string, unlike the constant BASE above.
        deviceInfoString += "SDK  " + android.os.Build.VERSION.SDK + "\n";
        deviceInfoString += "BOARD: " + android.os.Build.BOARD + "\n";
        deviceInfoString += "BRAND " + android.os.Build.BRAND + "\n";
        deviceInfoString += "HOST " + android.os.Build.HOST + "\n";
        deviceInfoString += "FINGERPRINT: " + android.os.Build.FINGERPRINT + "\n";
        deviceInfoString += "Version Code: " + android.os.Build.VERSION.RELEASE;
        deviceInfoText.setText(deviceInfoString);

        cpuInfoText.setText(readCpuInfo());

        SensorManager sensorManager = (SensorManager)getActivity().getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);

        String strSensorList = "";
        // Each sensor becomes "name power mA by vendor" followed by a blank line; for example,
        // power 0.25 prints as "0.25 mA".
        for(Sensor s : sensorList) {
            strSensorList += s.getName() + " " + s.getPower() + " mA by " + s.getVendor() + "\n\n";
        }

        sensorInfoText.setText(strSensorList);


        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance, and then both fields
        // stay null.
        if (getArguments() != null) {
            param1Value = getArguments().getString("param1");
            param2Value = getArguments().getString("param2");
        }
    }
}
