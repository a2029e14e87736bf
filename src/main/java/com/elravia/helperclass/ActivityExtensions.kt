/*
 * Collects stateless helpers, reached through the companion object, for window setup, this app's
 * package metadata, store and share links, and turning server date, time and number strings into
 * display text. The package helpers read PackageInfo for the app's own package name, and the store
 * and share helpers build their URLs from getAppId. The date, time and rounding helpers each parse
 * with one pattern and write with another, and they catch any exception and return an empty
 * string, so callers get "" instead of an error.
 */
package com.elravia.helperclass

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.elravia.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ActivityExtensions {
    companion object {
        fun fullscreen(activity: AppCompatActivity) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        /**
         * Accepts exactly ten characters whose first is 6, 7, 8 or 9; the other characters are not
         * checked for digits, so "9abcdefghi" passes.
         */
        fun isValidMobile(mobile: String): Boolean {
            return ((mobile.length == 10) && (mobile.startsWith("6") || mobile.startsWith("7") || mobile.startsWith("8") || mobile.startsWith("9")))
        }

        /**
         * Each package helper looks up the app's own package with flags 0, and returns null after
         * logging if the lookup throws NameNotFoundException.
         */
        fun getAppVersionName(context: Context): String? {
            return try {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }

        }

        fun getAppVersionCode(context: Context): String? {
            return try {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                pInfo.versionCode.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }

        }


        fun getAppId(context: Context): String? {
            return try {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                pInfo.packageName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }

        }

        /**
         * Tries the market: scheme first, and only if no app handles it does
         * ActivityNotFoundException switch to the web URL.
         */
        fun openPlayStore(context: Context) {
            try {
                val goToPlayStore = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getAppId(context))
                )
                context.startActivity(goToPlayStore)
            } catch (anf: ActivityNotFoundException) {
                val goToPlayStore = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getAppId(context))
                )
                context.startActivity(goToPlayStore)
            }

        }

        /**
         * Shares the store web link as plain text through a chooser titled with the app name; any
         * failure is only logged.
         */
        fun referApp(mcontext: Context) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                val shareBodyText =
                    "https://play.google.com/store/apps/details?id=" + getAppId(mcontext)
                intent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
                mcontext.startActivity(
                    Intent.createChooser(
                        intent,
                        mcontext.resources.getString(R.string.app_name)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun dateFormat(date: String?): String {
            var value = ""
            try {
                val format1 = SimpleDateFormat("dd/MM/yyyy")
                // The 'Z' marks UTC, so the time is read in UTC and the date shown in the device
                // time zone. Null or unparseable input returns "".
                val format2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                format2.timeZone = TimeZone.getTimeZone("UTC")
                val dt = format2.parse(date)
                value = format1.format(dt)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return value
        }

        /**
         * Unlike dateFormat, no zone is set, so the input is read and written in the device zone
         * and the day is never shifted.
         */
        fun dateFormat2(date: String?): String {
            var value = ""
            try {
                val format1 = SimpleDateFormat("dd/MM/yyyy")
                val format2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val dt = format2.parse(date)
                value = format1.format(dt)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return value
        }

        /**
         * Reads the input as UTC without milliseconds and writes the time in the device zone; on
         * failure the empty value is returned after the catch.
         */
        fun timeFormat(date: String?): String {
            var value = ""
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                // parse(String) need not consume the whole text, so a trailing milliseconds-and-Z
                // part, as in dateFormat's input, is ignored and not rejected.
                val dt: Date = formatter.parse(date)
                // hh is the 12-hour clock that the AM/PM marker goes with, as in "02:05 PM".
                val dateFormatter = SimpleDateFormat("hh:mm a")
                dateFormatter.timeZone = TimeZone.getDefault()
                return dateFormatter.format(dt)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return value
        }

        /**
         * Same conversion as timeFormat for a space-separated timestamp; the input is taken as UTC
         * here, whereas dateFormat2 reads the same layout in the device zone.
         */
        fun timeFormat2(date: String?): String {
            var value = ""
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                val dt: Date = formatter.parse(date)
                val dateFormatter = SimpleDateFormat("hh:mm a")
                dateFormatter.timeZone = TimeZone.getDefault()
                return dateFormatter.format(dt)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return value
        }

        fun dateFormat3(date: String?): String {
            var value = ""
            try {
                val format1 = SimpleDateFormat("dd MMM yyyy")
                // Same input pattern as dateFormat, but no UTC zone is set, so the literal 'Z' is
                // only matched and the time is read in the device zone; near midnight the day
                // shown can differ from dateFormat's.
                val format2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val dt = format2.parse(date)
                value = format1.format(dt)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return value
        }

        fun dateFormat4(date: String?): String {
            var value = ""
            try {
                val format1 = SimpleDateFormat("dd MMM yyyy")
                val format2 = SimpleDateFormat("yyyy-MM-dd")
                val dt = format2.parse(date)
                value = format1.format(dt)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return value
        }

        /**
         * Truncates toward negative infinity at two decimals, then prints through Double: "12.349"
         * gives "12.34", "-1.231" gives "-1.24", "5" gives "5.0" and "12345678" gives
         * "1.2345678E7". Null or non-numeric input returns "".
         */
        fun round(value: String?): String {
            var s = ""
            try {
                var bd = BigDecimal(value!!)
                bd = bd.setScale(2, RoundingMode.FLOOR)
                s = bd.toDouble().toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return s
        }

        /**
         * Capitalises the first letter of each space-separated word and lowercases the rest, so "
         * hELLO  world" becomes "Hello World " with one trailing space after the last word; only
         * spaces split words.
         */
        fun toCamelCase(s: String): String {
            if (s.isEmpty()) {
                return s
            }
            var camelCaseString = ""
            // filter removes the empty strings that leading, repeated and trailing spaces leave.
            val parts = s.split(" ".toRegex()).filter({ it.isNotEmpty() }).toTypedArray()
            for (part in parts) {
                camelCaseString = camelCaseString + toProperCase(part) + " "
            }
            return camelCaseString
        }

        /**
         * Needs at least one character, since an empty string makes substring(0, 1) throw;
         * toCamelCase avoids this by filtering out empty parts.
         */
        fun toProperCase(s: String): String {
            return s.substring(0, 1).uppercase(Locale.getDefault()) +
                    s.substring(1).lowercase(Locale.getDefault())
        }
    }
}
