/*
 * Shows a team report for one level chosen from a spinner. onCreate inflates the views and fills
 * the spinner with levels 1 to 30. Each selection stores that level's id in levelname and calls
 * getList, which requests the report with the saved token. A level 1 reply is parsed as a member
 * list and shown in a RecyclerView through populateData; any other level is parsed as totals shown
 * as text. Any reply code other than 200 clears stored preferences and reopens Login.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.SimpleAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.elravia.R
import com.elravia.adapter.TeamLevel1Adapter
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityTeamView1Binding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.MemberLevel
import com.elravia.model.TeamLevel1Response
import com.elravia.model.TeamLevel2Response
import com.elravia.utility.Util
import java.util.ArrayList
import java.util.HashMap

class TeamView : AppCompatActivity(), View.OnClickListener {
    private lateinit var ctx: Context
    private lateinit var binding: ActivityTeamView1Binding
    private var sts: ArrayList<HashMap<String, String>>? = null
    private var level: ArrayList<HashMap<String, String>>? = null
    private var category: ArrayList<HashMap<String, String>>? = null
    private var alist = ArrayList<MemberLevel>()
    private var templist = ArrayList<MemberLevel>()
    private var flag = ""
    private lateinit var bm: HashMap<String, String>
    var status = ""
    /**
     * Holds the selected level's id as text ("1" to "30") once the spinner reports a selection;
     * getList sends it and checks it against the level captured for each request.
     */
    var levelname = "0"
    /**
     * Passed unchanged to every TeamLevel1Adapter built in populateData.
     */
    var categoryname = "pro"
    var statusname = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamView1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this
        binding.back.setOnClickListener(this)
        populateSpinner()
        binding.level.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                arg1: View,
                position: Int,
                id: Long
            ) {
                // The adapter is the SimpleAdapter from populateSpinner, whose items are the
                // HashMaps built there, so the cast holds; position 0 yields id "1".
                val hm = parent.adapter.getItem(position) as HashMap<*, *>
                levelname = hm["id"].toString()
                // Each selection starts a new request; older replies are dropped in getList by
                // comparing levels.
                getList()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
    }

    private fun populateData(list: ArrayList<MemberLevel>) {
        try {
            // An empty member list shows the no-record view instead of the table.
            if (list.size > 0) {
                binding.noRecordLayout.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
                val layoutManager = GridLayoutManager(ctx, 1)
                binding.list.visibility = View.VISIBLE
                binding.list.layoutManager = layoutManager
                // The item click listener does nothing, so tapping a member has no effect.
                binding.list.adapter =
                    TeamLevel1Adapter(ctx, list, categoryname, TeamLevel1Adapter.OnClickListener { map -> })
            } else {
                binding.noRecordLayout.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getList() {
        try {
            // Before the request, only the no-record view is left visible, so a previous level's
            // table or counts don't linger while the reply is pending or after it fails.
            binding.noRecordLayout.visibility = View.VISIBLE
            binding.countLayout.visibility = View.GONE
            binding.tableheader.visibility = View.GONE
            binding.container.visibility = View.GONE
            // Snapshot of the level this request was made for; the callback compares it with
            // levelname.
            val level = levelname
            UtilMethods.getTeamReport(ctx, Util().getToken(ctx), levelname, object :
                MCallBackResponse {
                override fun success(from: String, message: String, code: Int) {
                    // A reply for a level that is no longer selected is dropped; the newer
                    // request's reply fills the views.
                    if (level != levelname) return
                    when (code) {
                        200 -> {
                            Util().showLog(levelname)
                            // Only level 1 replies carry a member list; every other level is read
                            // as member totals.
                            if (levelname.equals("1")) {
                                binding.countLayout.visibility = View.GONE
                                binding.tableheader.visibility = View.VISIBLE
                                val resp = Gson().fromJson(message, TeamLevel1Response::class.java)
                                if (resp.success) {
                                    // alist is reused across replies and cleared so members from
                                    // an earlier level 1 reply don't pile up.
                                    if (!alist.isEmpty()) {
                                        alist.clear()
                                    }
                                    // Null entries in the member array are skipped rather than
                                    // added.
                                    for (i in 0 until resp.data.member.size) {
                                        resp.data.member[i]
                                            ?.let { alist.add(it) }
                                    }
                                    populateData(alist)
                                } else {
                                    binding.noRecordLayout.visibility = View.VISIBLE
                                    binding.container.visibility = View.GONE
                                    Util().showToast(ctx, resp.message)
                                }
                            } else {
                                binding.tableheader.visibility = View.GONE
                                binding.container.visibility = View.GONE
                                val resp = Gson().fromJson(message, TeamLevel2Response::class.java)
                                // The count layout is shown only when the reply reports success;
                                // otherwise the no-record view stays.
                                if (resp.success) {
                                    binding.noRecordLayout.visibility = View.GONE
                                    binding.countLayout.visibility = View.VISIBLE
                                    // The triple-quoted string places the label and the number on
                                    // two lines, e.g. the total-members label, then 12.
                                    binding.total.text =
                                        """${resources.getString(R.string.totalmember)}
${resp.data.totalmember}"""
                                    binding.active.text =
                                        """${resources.getString(R.string.active)}
${resp.data.active}"""
                                    binding.inactive.text =
                                        """${resources.getString(R.string.inactive)}
${resp.data.inactive}"""
                                } else {
                                    binding.noRecordLayout.visibility = View.VISIBLE
                                    binding.countLayout.visibility = View.GONE
                                }
                            }
                        }
                        // A 401 and, in the else branch, any other non-200 code both clear
                        // preferences and start Login with NEW_TASK and CLEAR_TASK, which removes
                        // the back stack; finish also closes this activity.
                        401 -> {
                            Util().removePref(ctx)
                            val i = Intent(applicationContext, Login::class.java)
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(i)
                            finish()
                        }
                        else -> {
                            Util().removePref(ctx)
                            val i = Intent(applicationContext, Login::class.java)
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(i)
                            finish()
                        }
                    }
                }

                // On failure the message is shown, and the views keep the no-record state set
                // before the request.
                override fun fail(from: String) {
                    Util().showToast(ctx, from)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.back) {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun populateSpinner() {
        try {
            level = ArrayList()
            // i runs over 0..29, giving ids "1" to "30" and names such as the level label followed
            // by " 1".
            for (i in 0..29) {
                // A fresh map is made on each pass; reusing one map would leave every row pointing
                // at the last level.
                bm = HashMap()
                bm["id"] = (i + 1).toString()
                bm["name"] = resources.getString(R.string.level) + " " + (i + 1)
                level?.add(bm)
            }
            // The spinner rows show only the "name" value; "id" stays in each map for
            // onItemSelected to read.
            val adapter = SimpleAdapter(
                ctx, level, R.layout.spinner_row_white,
                arrayOf("name"), intArrayOf(R.id.txt)
            )
            binding.level.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
