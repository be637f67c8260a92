package com.stack.lazy.nutrition.app.util.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * A stable id of this device, used to name the guest's database: the system's ANDROID_ID, or,
 * when the system gives none, a random id made once and kept.
 */
object DeviceIdUtils {

    private const val KEY_DEVICE_ID = "deviceId"

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) {
            return androidId
        }
        val sp = context.getSharedPreferences("nutrition_device", Context.MODE_PRIVATE)
        return sp.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { sp.edit().putString(KEY_DEVICE_ID, it).apply() }
    }
}
