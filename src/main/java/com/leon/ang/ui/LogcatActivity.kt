/*
 * Shows this app's own log output in a scrollable text view and lets the user clear or copy it.
 * The view is built first and then loads the log once. Each load, whether at start or from the
 * clear action, shows the progress bar and runs the logcat command on a background coroutine. The
 * command's whole output is read, then handed to the main thread to fill the text, hide the bar
 * and scroll to the end. The copy action takes whatever text is on screen at that moment.
 */
package com.leon.ang.ui

import android.text.method.ScrollingMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.leon.ang.R
import com.leon.ang.databinding.ActivityLogcatBinding
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.util.Utils
import com.leon.ang.viewmodel.EmptyViewModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogcatActivity : BaseActivity<ActivityLogcatBinding, EmptyViewModel>() {

    override fun getViewModel(): Class<EmptyViewModel> = EmptyViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_logcat

    override fun initView() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The first load only reads the buffer and does not clear it.
        logcat(false)
    }

    override fun initData() {

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_logcat, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.clear_all -> {
                // Clearing wipes the device log buffer first, then reloads, so the view shows only
                // lines logged after the clear.
                logcat(true)
                return true
            }

            R.id.copy_all -> {
                // Copies the text as shown, so a load still in progress is not waited for.
                Utils.setClipboard(this, binding?.logText?.text.toString())
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun logcat(shouldFlushLog: Boolean) {
        binding?.progressBar?.visibility = View.VISIBLE

        // The shell commands and the blocking read run off the main thread, and the coroutine is
        // cancelled with the activity's lifecycle.
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                if (shouldFlushLog) {
                    val clearRegex: LinkedHashSet<String> = LinkedHashSet()
                    clearRegex.add("logcat")
                    clearRegex.add("-c")

                    // waitFor blocks until the clear has finished, so the dump below cannot
                    // include lines that were about to be removed.
                    val clearPb = Runtime.getRuntime().exec(clearRegex.toTypedArray())
                    clearPb.waitFor()
                }

                // A LinkedHashSet keeps insertion order, so the array holds the arguments in the
                // order they are added here.
                val args: LinkedHashSet<String> = LinkedHashSet()
                args.add("logcat")
                args.add("-d")
                args.add("-v")
                args.add("time")
                args.add("-s")
                // With -d, logcat dumps the buffer and exits, -v time prefixes each line with a
                // timestamp, and -s limits output to the listed tags.
                args.add("GoLog,tun2socks,com.leon.ang,customlog,MainActivity,MainViewModel,SubscribeViewModel,AndroidRuntime,System.err")

                val pb = Runtime.getRuntime().exec(args.toTypedArray())
                val stream = pb.inputStream
                val bufferedReader = stream.bufferedReader()
                // Reads until the process closes its output, which -d makes happen once the dump
                // ends.
                val result = bufferedReader.use { it.readText() }

                // Views may only be touched on the main thread, so the result is posted there.
                withContext(Dispatchers.Main) {
                    binding?.logText?.text = result
                    binding?.logText?.movementMethod = ScrollingMovementMethod()
                    binding?.progressBar?.visibility = View.GONE
                    // Scrolls to the last line, so the newest entries are in view.
                    binding?.logScroll?.fullScroll(View.FOCUS_DOWN)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
