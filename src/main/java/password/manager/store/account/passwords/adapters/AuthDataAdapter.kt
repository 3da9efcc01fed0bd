/*
 * A RecyclerView list adapter that shows one-time-password entries. Each row shows an issuer, an
 * account, a logo and a code that is either time-based, with a countdown pie, or counter-based,
 * with a manual refresh button. onBindViewHolder builds the code through OtpGenerator and wires
 * the show/hide, copy, refresh, row-click and menu listeners; for time-based rows, otpTimer starts
 * a per-holder Handler loop that ticks every second. Rebinding and onViewRecycled cancel that
 * loop. The adapter-wide isOtpVisible flag is shared by all rows, and the popup menu opens an edit
 * screen, a delete confirmation or a QR screen.
 */
package password.manager.store.account.passwords.adapters

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton

import java.io.File

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.activity.AuthHomeActivity
import password.manager.store.account.passwords.activity.AuthManualActivity
import password.manager.store.account.passwords.activity.ShowQRCodeActivity
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.databinding.ItemAuthDataBinding
import password.manager.store.account.passwords.model.AuthInfoModel
import password.manager.store.account.passwords.onClickListener.OnClickListener
import password.manager.store.account.passwords.utils.OtpGenerator
import password.manager.store.account.passwords.utils.QrCodeGenerator

/**
 * The delete path casts context to AuthHomeActivity to report the new row count, so the adapter is
 * meant to be built with that activity as its context.
 */
class AuthDataAdapter(
    private var context: Context,
    private val databaseHelper: AuthDatabaseHelper,
    var onClickListener: OnClickListener,
) : ListAdapter<AuthInfoModel, AuthDataAdapter.AuthViewHolder>(AuthDiffCallback()) {

    /**
     * Each holder owns its own Handler and Runnable, so one row's countdown can be cancelled
     * without touching the others; the no-argument Handler binds to the looper of the thread that
     * creates the holder.
     */
    inner class AuthViewHolder(val binding: ItemAuthDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val handler = Handler()
        var runnable: Runnable? = null
    }

    /**
     * Holds the last code produced by any row or timer; it is adapter-wide scratch, and each
     * writer copies it into its own row right away.
     */
    private var otp: String? = null
    private var updateSecond: Int = 0
    /**
     * One flag for all rows: revealing the code in one row makes later binds of every row show
     * plain codes, and each time-based regeneration sets it back to false.
     */
    var isOtpVisible = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthViewHolder {
        val binding = ItemAuthDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuthViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AuthViewHolder, position: Int) {
        val item = getItem(position)
        val issuerName = item.issuerName
        // The secret is uppercased before generation here and in the QR path, but the edit intent
        // and otpTimer use the stored form.
        val secretKey = item.secretKey.uppercase()
        val logo = item.logo
        val accountId = item.accountId
        // The model stores the type as an Int; only 1 selects the time-based path, and any other
        // value is treated as counter-based.
        val isTOTP = item.isTOTP == 1
        val algorithm = item.algorithm

        if (isTOTP) {
            holder.binding.progressPieView.visibility = View.VISIBLE
            holder.binding.imgOtpRefresh.visibility = View.GONE
            updateSecond = item.refreshInterval
            val refreshInterval = item.refreshInterval
            // The Mac name is built by prefixing "Hmac", so an algorithm of "SHA1" becomes
            // "HmacSHA1", the form Java's Mac names use.
            otp = OtpGenerator.generateTOTP(secretKey, refreshInterval, "Hmac${algorithm}")
            holder.binding.textOtpTempShow.text = otp
            // textOtpTempShow always holds the real code while textOtpShow holds either that code
            // or six asterisks; copy and reveal both read the hidden view.
            holder.binding.textOtpShow.text = if (isOtpVisible) otp else "******"
            // otpTimer removes any runnable the holder already had, so rebinding a time-based row
            // never leaves two loops ticking.
            otpTimer(holder, item)
        } else {
            // A recycled holder may still run the timer of a previous TOTP item
            holder.runnable?.let { holder.handler.removeCallbacks(it) }
            holder.binding.progressPieView.visibility = View.GONE
            holder.binding.imgOtpRefresh.visibility = View.VISIBLE
            // Counter-based rows get a code computed at bind time; a new one appears only on
            // rebind or through the refresh button.
            otp = OtpGenerator.generateCOTP(secretKey, "Hmac${algorithm}")
            holder.binding.textOtpTempShow.text = otp
            holder.binding.textOtpShow.text = if (isOtpVisible) otp else "******"
        }

        holder.binding.textIssuerNameShow.text = issuerName
        holder.binding.textAccountIdShow.text = accountId

        // Handle image loading
        if (logo.isEmpty()) {
            Glide.with(context)
                .load(R.drawable.ic__auth)
                .apply(RequestOptions().centerCrop())
                .placeholder(R.drawable.outline_image_place_24)
                .error(R.drawable.round_warning_amber_24)
                .skipMemoryCache(false)
                .into(holder.binding.imgLogoShow)
        } else if (logo.startsWith("ic__")) {
            Glide.with(context)
                .load(getDrawableFromResource(logo))
                .apply(RequestOptions().centerCrop())
                .placeholder(R.drawable.outline_image_place_24)
                .error(R.drawable.round_warning_amber_24)
                .skipMemoryCache(false)
                .into(holder.binding.imgLogoShow)
        } else {
            val filePath = logo.removePrefix("file://")
            // Existence is checked on the stripped path, but Glide is handed the original string;
            // a missing file falls back to the default icon.
            if (File(filePath).exists()) {
                Glide.with(context)
                    .load(logo)
                    .apply(RequestOptions().centerCrop())
                    .placeholder(R.drawable.outline_image_place_24)
                    .error(R.drawable.round_warning_amber_24)
                    .skipMemoryCache(false)
                    .into(holder.binding.imgLogoShow)
            } else {
                Glide.with(context)
                    .load(R.drawable.ic__auth)
                    .apply(RequestOptions().centerCrop())
                    .placeholder(R.drawable.outline_image_place_24)
                    .error(R.drawable.round_warning_amber_24)
                    .skipMemoryCache(false)
                    .into(holder.binding.imgLogoShow)
            }
        }

        // Revealing copies the hidden view's current code, so a reveal after a timer regeneration
        // shows the newest code.
        holder.binding.imgOtpShowHideShow.setOnClickListener {
            if (isOtpVisible) {
                holder.binding.textOtpShow.text = "******"
                isOtpVisible = false
                holder.binding.imgOtpShowHideShow.setImageResource(R.drawable.ic_visibility_on)
            } else {
                holder.binding.textOtpShow.text = holder.binding.textOtpTempShow.text
                isOtpVisible = true
                holder.binding.imgOtpShowHideShow.setImageResource(R.drawable.ic_visibility_off)
            }
        }

        // Only counter-based rows show this button; it regenerates with the uppercased secret
        // captured at bind time.
        holder.binding.imgOtpRefresh.setOnClickListener {
            otp = OtpGenerator.generateCOTP(secretKey, "Hmac${algorithm}")
            holder.binding.textOtpTempShow.text = otp
            holder.binding.textOtpShow.text = if (isOtpVisible) otp else "******"
        }

        holder.binding.imgOtpCopy.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text comes from the unmasked view and is trimmed, so copying works while
            // the code is hidden.
            val clip = ClipData.newPlainText("otp", holder.binding.textOtpTempShow.text.toString().trim())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, context.getString(R.string.toast_copy), Toast.LENGTH_SHORT).show()
        }

        holder.binding.ivMore.setOnClickListener {
            showPopupMenu(it, item)
        }

        holder.binding.rlAuthDataShow.setOnClickListener {
            // This passes the holder's current position, which follows removals.
            onClickListener.onClick(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = currentList.size

    override fun onViewRecycled(holder: AuthViewHolder) {
        // A recycled row's countdown stops; binding it again starts a new one.
        holder.runnable?.let { holder.handler.removeCallbacks(it) }
    }

    private fun getDrawableFromResource(resourceName: String): Drawable? {
        // getIdentifier returns 0 for an unknown name; null then makes Glide show its error image.
        val resourceId = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        return if (resourceId != 0) context.resources.getDrawable(resourceId, null) else null
    }

    /**
     * Rows match by authId, so an edited entry with the same id is updated in place rather than
     * removed and reinserted; content changes are found through AuthInfoModel's equals.
     */
    private class AuthDiffCallback : DiffUtil.ItemCallback<AuthInfoModel>() {
        override fun areItemsTheSame(oldItem: AuthInfoModel, newItem: AuthInfoModel): Boolean {
            return oldItem.authId == newItem.authId
        }

        override fun areContentsTheSame(oldItem: AuthInfoModel, newItem: AuthInfoModel): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * refreshInterval must be positive: zero makes the modulo below throw ArithmeticException.
     */
    private fun otpTimer(holder: AuthViewHolder, authInfoModel: AuthInfoModel) {
        val refreshInterval = authInfoModel.refreshInterval
        val secretKey = authInfoModel.secretKey
        val algorithm = authInfoModel.algorithm

        // Remove previous callbacks if they exist
        holder.runnable?.let { holder.handler.removeCallbacks(it) }

        // Define the Runnable for generating and decrementing OTP
        holder.runnable = object : Runnable {
            // Each tick runs on the main thread through the holder's Handler. The first count is
            // the seconds left in the current period, so each regeneration tick falls on a period
            // boundary; later counts run refreshInterval ticks.
            var currentValue = refreshInterval - (System.currentTimeMillis() / 1000 % refreshInterval).toInt()

            override fun run() {
                // With refreshInterval 30 and the clock 7 seconds into a period, the count starts
                // at 23: the first tick shows 23/30 = 76 percent and drops to 22, and the zero
                // tick falls 23 seconds later, on the boundary.
                if (currentValue > 0) {
                    // Calculate progress based on current value
                    val progress = (currentValue.toDouble() / refreshInterval * 100).toInt()
                    holder.binding.progressPieView.setProgress( progress)
                    currentValue--
                    holder.handler.postDelayed(this, 1000) // Decrement every second
                } else {
                    // Reset currentValue for the next countdown cycle
                    currentValue = refreshInterval

                    // Generate and display a new OTP after the refresh interval
                    otp = OtpGenerator.generateTOTP(secretKey, refreshInterval, "Hmac$algorithm")
                    holder.binding.textOtpTempShow.text = otp

                    // Update visibility of the OTP if needed
                    if (isOtpVisible) {
                        holder.binding.textOtpShow.text = "******"
                        isOtpVisible = false
                        holder.binding.imgOtpShowHideShow.setImageResource(R.drawable.ic_visibility_on)
                    }

                    // Set the initial progress for the next interval
                    val progress = (currentValue.toDouble() / refreshInterval * 100).toInt()
                    holder.binding.progressPieView.progress = progress
                    currentValue--
                    holder.handler.postDelayed(this, 1000) // Start next second countdown
                }
            }
        }

        // Start the countdown and OTP refresh loop
        holder.runnable?.let { holder.handler.post(it) }
    }


    /**
     * Each menu action returns true to mark the click as handled; the item passed in is the one
     * captured at bind time.
     */
    private fun showPopupMenu(view: View, authInfo: AuthInfoModel) {
        val popupMenu = PopupMenu(context, view)
        val inflater = popupMenu.menuInflater
        inflater.inflate(R.menu.menu_auth, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {

                R.id.action_edit -> {

                    // The edit screen gets every field as an extra, with authId as a String and
                    // the type as the raw Int; the new-task flag lets a context outside an
                    // activity start it.
                    val intent = Intent(context, AuthManualActivity::class.java).apply {
                        putExtra("upAuthId", authInfo.authId.toString())
                        putExtra("upIssuerName", authInfo.issuerName)
                        putExtra("upSecretKey", authInfo.secretKey)
                        putExtra("upAccountId", authInfo.accountId)
                        putExtra("upTOTP", authInfo.isTOTP)
                        putExtra("upLogo", authInfo.logo)
                        putExtra("upAlgorithm", authInfo.algorithm)
                        putExtra("upRefreshInterval", authInfo.refreshInterval)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                    true

                }

                R.id.action_delete -> {
                    // The dialog cannot be cancelled, so only its OK and Cancel buttons close it.
                    val dialog = Dialog(context)
                    dialog.setContentView(R.layout.dialog_confirm_delete)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setCancelable(false)
                    dialog.show()

                    val ok = dialog.findViewById<MaterialButton>(R.id.linOK)
                    val cancel = dialog.findViewById<MaterialButton>(R.id.linCancel)

                    ok.setOnClickListener {
                        dialog.dismiss()
                        // The row is deleted from the database first, then from the list shown on
                        // screen.
                        databaseHelper.deleteAuthData(authInfo.authId)
                        Toast.makeText(context, "Data Deleted.", Toast.LENGTH_SHORT).show()

                        // Update submitted list after deleting the item
                        val newList = currentList.toMutableList().apply {
                            remove(authInfo)
                        }
                        submitList(newList) // Notify ListAdapter of data change
                        (context as AuthHomeActivity).updatedData(newList.size)
                    }

                    cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    true
                }

                R.id.action_show_qr -> {
                    // The QR screen gets a copy of the entry, not the stored one: the secret is
                    // uppercased, the type is forced to 1 or 0, and counter-based entries carry a
                    // refresh interval of 0.
                    val output = AuthInfoModel(
                        issuerName = authInfo.issuerName,
                        secretKey = authInfo.secretKey.uppercase(),
                        logo = authInfo.logo,
                        accountId = authInfo.accountId,
                        isTOTP = if (authInfo.isTOTP == 1) 1 else 0,
                        algorithm = authInfo.algorithm,
                        refreshInterval = if (authInfo.isTOTP == 1) authInfo.refreshInterval else 0

                    )
                    // QrCodeGenerator turns the copy into the URI string that ShowQRCodeActivity
                    // receives.
                    val otpUri = QrCodeGenerator.generateQRCodeUri(output)
                    val intent = Intent(context, ShowQRCodeActivity::class.java).apply {
                        putExtra("issuerName", output.issuerName)
                        putExtra("accountId", output.accountId)
                        putExtra("otpUri", otpUri)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                    true
                }

                else -> false
            }
        }
        popupMenu.show()
    }
}
