/*
 * One class stands in for many unrelated interfaces, and the mode value given at construction
 * picks the behaviour where more than one is possible: media sources, GIF writing, hashers,
 * view-model creation, track names, location requests and a barcode codeword packer. In the
 * packer, encodeMessage reads EncodeState from state.pos onward, appends to state.codewords and
 * may set state.newEncoding. In modes other than 2 it fills a scratch buffer through encodeChar
 * and then hands it to finishEncoding, which drains it through flushTriplet three values at a
 * time. The companion holds static helpers for connectivity dialogs, the shared loading dialog and
 * the ad callback kept in AppUtils, and it builds the error-code maps that getErrorClassification
 * caches once in ErrorConfig.defaultConfig.
 */
package app.core.dispatch

import barcode.EncodeState
import barcode.ResourceTranscoder
import remote.TrackFormatter
import decoding.ImageDecoder
import loader.LoaderRegistry
import loader.ModelLoaderFactory
import loader.ModelLoaderProvider
import loader.ModelLoaderSource
import loader.UrlModel
import media.ByteBufferDataSource
import media.DataFetcher
import media.ResourceSink
import encoding.EncodeOptions
import encoding.EncodeStrategy
import encoding.ImageEncoder
import callbacks.ResourceEncoder
import pool.BitmapStore
import engine.DataHolder
import engine.PrimitiveEncoder
import cache.DigestHasher
import gif.GifDrawableHolder
import gif.GifState
import util.GifWriter
import executors.ThreadPools
import providers.BitmapPool
import app.shim.CompatApi
import app.shim.ErrorConfig
import app.common.AdCallback
import app.common.AppUtils
import common.ReachabilityProbe
import app.startup.DialogActionListener
import app.content.loader.DismissDialogListener
import androidx.appcompat.app.AlertDialog
import app.prefs.PrefsHelper
import location.LocationCallbackStub
import location.LocationClient
import location.LocationRequestParcel
import location.LocationServiceProxy
import request.LocationRequestConfig
import tasks.LocationResultCallback
import client.LocationApi
import items.CountedItem
import text.SpannableMarker

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.media.MediaDataSource
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.ui.TrackNameProvider

import java.io.File
import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStream
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import np.NPFog

import org.json.JSONObject

class ModeDispatcher(@JvmField val mode: Int) :
    ResourceTranscoder, TrackFormatter, ImageDecoder, ModelLoaderSource,
    DataFetcher, ResourceSink, ImageEncoder, ResourceEncoder, ViewModelProvider.Factory, TrackNameProvider {

    /**
     * Looks up the registry's loader from UrlModel to InputStream and wraps it in a
     * ModelLoaderFactory, passing 1 as its second argument.
     */
    override fun createDecoderFactory(registry: LoaderRegistry): ModelLoaderProvider {
        val urlLoader = registry.build(UrlModel::class.java, InputStream::class.java)
        return ModelLoaderFactory(urlLoader, 1)
    }

    /**
     * Builds the default ErrorConfig on the first call and returns the cached one after that; the
     * lock is this instance's monitor.
     */
    @Synchronized
    fun getErrorClassification(): ErrorConfig {

        if (ErrorConfig.defaultConfig == null) {
            ErrorConfig.defaultConfig = buildDefaultConfig()
        }

        return ErrorConfig.defaultConfig
            ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification")
    }

    /**
     * Both callbacks do nothing; decoded bitmaps and release events are ignored here.
     */
    override fun onBitmapDecoded(pool: BitmapStore, bitmap: Bitmap?) {}
    override fun onRelease() {

    }

    // 0: no usable network, 1: the probe succeeded, 100: the probe failed
    suspend fun checkConnectivity(activity: Activity): Int {
        // Returns 0 when there is no active network or it lacks the internet capability, so the
        // probe below only runs on a network that looks usable.
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // API 23 and above read the capabilities of the active network; older releases fall back
        // to NetworkInfo.isConnected.
        val isConnected = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val network = CompatApi.getActiveNetwork(connectivityManager) ?: return 0
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return 0
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork != null && activeNetwork.isConnected
        }

        if (!isConnected) return 0

        // Runs ReachabilityProbe on the Default dispatcher, so the caller's thread is not blocked
        // while it works; its Boolean becomes 1 or 100.
        val result: Boolean = withContext(Dispatchers.Default, ReachabilityProbe(null))
        return if (result) 1 else 100
    }

    override fun writeGifData(
        data: Any?,
        file: File,
        options: EncodeOptions
    ): Boolean {
        // data must be a DataHolder that wraps a GifDrawableHolder; any other type throws
        // ClassCastException here, outside the try.
        val holder = (data as DataHolder<*>).get() as GifDrawableHolder

        return try {
            val realGif = (holder.state.frameLoader as GifState).gifDecoder
            // A read-only view shares the decoder's bytes but has its own position, so writing the
            // file does not move the decoder's buffer.
            val buffer = realGif.rawData.asReadOnlyBuffer()
            GifWriter.writeToFile(buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun get(): Any? {
        // Mode 21 returns the shared ThreadPools instance; every other mode returns a new
        // BitmapPool(0) on each call.
        return when (mode) {
            21 -> ThreadPools.shared

            else -> BitmapPool(0)
        }
    }

    /**
     * Always returns SOURCE, whatever options say.
     */
    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and builds FragmentManagerViewModel by reflection through its Boolean
        // constructor, passing true; the unchecked cast to T only holds when the caller asks for
        // that type.
        return Class.forName("androidx.fragment.app.FragmentManagerViewModel").getDeclaredConstructor(Boolean::class.javaPrimitiveType).apply { isAccessible = true }.newInstance(true) as T
    }
    /**
     * The extras are dropped and creation goes through the single-argument create.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
       return  create(modelClass)
    }

    override fun createHasher(): Any {
        // Mode 9 gives a PrimitiveEncoder; every other mode gives a SHA-256 DigestHasher, with the
        // checked NoSuchAlgorithmException rethrown unchecked.
        return when (mode) {
            9 -> {
                PrimitiveEncoder()
            }
            else -> {
                try {
                    DigestHasher(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    /**
     * True only when the sequence is a SpannableMarker instance.
     */
    fun isSpannableText(sequence: CharSequence) = sequence is SpannableMarker
    /**
     * client must be a LocationClient and callback a LocationResultCallback. Three routes are
     * tried in order, and the first feature the client reports at version 1 or higher wins;
     * without either feature the last-known location is fetched instead.
     */
    override fun requestLocationUpdates(client: Any, callback: Any) {
        val resultCallback = callback as LocationResultCallback
        val locationClient: LocationApi = client as LocationClient

        // The same request object goes into both feature routes.
        val locationRequest: Parcelable = LocationRequestConfig(Long.MAX_VALUE, 0, false, null)

        val features = locationClient.getAvailableFeatures()
        if (features != null) {
            val feature = features
                .firstOrNull { "location_updates_with_callback" == it.name }

            if (feature != null && feature.getVersion() >= 1L) {
                val service = locationClient.getService() as LocationServiceProxy
                val callbackStub =
                    LocationCallbackStub(resultCallback)
                val locationRequestParcel: Parcelable =
                    LocationRequestParcel(
                        4,
                        null,
                        callbackStub,
                        null,
                        null
                    )
                // Each parcelable is preceded by 1, which marks it as present in the way
                // AIDL-generated stubs read nullable parcelables.
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService")
                parcel.writeInt(1)
                locationRequest.writeToParcel(parcel, 0)
                parcel.writeInt(1)
                locationRequestParcel.writeToParcel(parcel, 0)
                service.sendTransaction(parcel, 90)
                return
            }
        }

        // Reached when the features list is null or lacks location_updates_with_callback at
        // version 1 or higher.
        val features2 = locationClient.getAvailableFeatures()
        if (features2 != null) {
            val feature = features2
                .firstOrNull { "get_last_location_with_request" == it.name }

            if (feature != null && feature.getVersion() >= 1L) {
                val service = locationClient.getService() as LocationServiceProxy
                val callbackStub =
                    LocationCallbackStub(resultCallback)
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService")
                parcel.writeInt(1)
                locationRequest.writeToParcel(parcel, 0)
                // This route sends the callback stub as a bare binder right after the request
                // instead of wrapping it in a LocationRequestParcel.
                parcel.writeStrongBinder(callbackStub)
                service.sendTransaction(parcel, 82)
                return
            }
        }

        val service = locationClient.getService() as LocationServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService")
        val parcel2 = Parcel.obtain()
        try {
            // A synchronous transaction: readException rethrows any error the remote side wrote,
            // and on failure the reply is recycled before the exception leaves; the request parcel
            // is recycled in finally either way.
            service.remote.transact(7, parcel, parcel2, 0)
            parcel2.readException()
        } catch (parcelX: Exception) {
            parcel2.recycle()
            throw parcelX
        } finally {
            parcel.recycle()
        }

        // A nonzero int means a Location follows in the reply; 0 gives null, which is still
        // delivered to the callback.
        val location: Location? =
            if (parcel2.readInt() != 0) Location.CREATOR.createFromParcel(parcel2) else null
        parcel2.recycle()
        resultCallback.setResult(location)
    }

    override fun setExtractorSource(mediaExtractor: MediaExtractor, source: Any?) {
        when (mode) {
            // Mode 15 expects a ByteBuffer and feeds it to the extractor through a MediaDataSource
            // wrapper; every other mode expects a ParcelFileDescriptor.
            15 -> {
                val buffer = source as ByteBuffer?

                val buffer2 = buffer

                val cs = ByteBufferDataSource(buffer2)

                val c: MediaDataSource = cs
                CompatApi.setExtractorDataSource(mediaExtractor, c)
            }
            else -> {
                var fd: FileDescriptor? = null
                val parcelFileDescriptor = source as ParcelFileDescriptor?
                if (parcelFileDescriptor != null) {
                    fd = parcelFileDescriptor.fileDescriptor

                }
                var i: FileDescriptor? = fd
                // source must be a non-null ParcelFileDescriptor here; a null one leaves fd null
                // and !! throws NullPointerException.
                mediaExtractor.setDataSource(i!!)
            }
        }

    }

    override fun setRetrieverSource(mediaMetadataRetriever: MediaMetadataRetriever, source: Any?) {
        // Mirrors setExtractorSource for MediaMetadataRetriever: mode 15 wraps a ByteBuffer, every
        // other mode needs a non-null ParcelFileDescriptor.
        when (mode) {
            15 -> {
                val buffer = source as ByteBuffer?

                val buffer2 = buffer

                val cs = ByteBufferDataSource(buffer2)
                val c: MediaDataSource = cs
                CompatApi.setRetrieverDataSource(mediaMetadataRetriever, c)

            }
            else -> {
                val parcelFileDescriptor = source as ParcelFileDescriptor?

                var fd: FileDescriptor? = null
                parcelFileDescriptor?.let {
                    fd = parcelFileDescriptor.fileDescriptor
                }
                var i: FileDescriptor = fd!!
                mediaMetadataRetriever.setDataSource(i)
            }
        }
    }

    /**
     * Names a track only by its height, so 720 gives "720p"; an unset height, which ExoPlayer
     * stores as Format.NO_VALUE (-1), gives "-1p".
     */
    override fun getTrackName(format: Format): String {
        val stringBuilder = StringBuilder()
        val height = format.height
        stringBuilder.append(height)
        stringBuilder.append("p")
        return stringBuilder.toString()
    }

    /**
     * item must be a CountedItem or the cast throws.
     */
    fun getCount(item: Any): Int {
        return (item as CountedItem).count
    }

    /**
     * Appends one or two values per character and returns how many it appended. For example, space
     * gives 3; '5' (53) gives 9; 'A' (65) gives 14; '!' (33) gives 1 then 0; 'a' (97) gives 2 then
     * 1. The branch order matters because the later code ranges overlap digits and letters, which
     * are caught first.
     */
    fun encodeChar(c1: Char, builder: StringBuilder): Int {
        return when {
            c1 == ' ' -> {
                builder.append(3.toChar())
                1
            }
            c1 in '0'..'9' -> {
                builder.append((c1.code - 44).toChar())
                1
            }
            c1 in 'A'..'Z' -> {
                builder.append((c1.code - 51).toChar())
                1
            }
            c1.code < 32 -> {
                builder.append(0.toChar())
                builder.append(c1)
                2
            }
            c1.code <= 47 -> {
                builder.append(1.toChar())
                builder.append((c1.code - 33).toChar())
                2
            }
            c1.code <= 64 -> {
                builder.append(1.toChar())
                builder.append((c1.code - 43).toChar())
                2
            }
            c1.code <= 95 -> {
                builder.append(1.toChar())
                builder.append((c1.code - 69).toChar())
                2
            }
            c1.code <= 127 -> {
                builder.append(2.toChar())
                builder.append((c1.code - 96).toChar())
                2
            }
            else -> {
                builder.append(1.toChar())
                builder.append(30.toChar())
                2 + encodeChar((c1.code - 128).toChar(), builder)
            }
        }
    }
    /**
     * Each full triplet of buffer values becomes two codewords, so a buffer of 7 values counts as
     * 4 codewords with a rest of 1. The symbol is sized for that count before the leftover rule is
     * picked.
     */
    fun finishEncoding(state: EncodeState, builder: StringBuilder) {
        val dataCount = (builder.length / 3) shl 1
        val rest = builder.length % 3
        val newLength = state.codewords.length + dataCount
        state.updateSymbolInfo(newLength)
        val available = state.symbolInfo.dataCapacity - newLength
        // A rest of 2 is padded with a 0 value to make the last triplet complete.
        if (rest == 2) {
            builder.append(0.toChar())
            while (builder.length >= 3) {
                flushTriplet(state, builder)
            }
            if (state.hasMoreCharacters()) {
                state.writeCodeword(254.toChar())
            }
        } else if (available == 1 && rest == 1) {
            while (builder.length >= 3) {
                flushTriplet(state, builder)
            }
            if (state.hasMoreCharacters()) {
                state.writeCodeword(254.toChar())
            }
            state.pos--
        } else if (rest == 0) {
            while (builder.length >= 3) {
                flushTriplet(state, builder)
            }
            // After exact triplets, codeword 254 is written only when the symbol has spare room or
            // input remains.
            if (available > 0 || state.hasMoreCharacters()) {
                state.writeCodeword(254.toChar())
            }
        } else {
            // Any other leftover, such as a rest of 1 with more than one codeword free, is
            // rejected; encodeMessage trims the buffer so that this case is not reached from
            // there.
            throw IllegalStateException("Unexpected case. Please report!")
        }
        // Ending here always sets newEncoding to 0, whatever branch ran.
        state.newEncoding = 0
    }


    fun getBaseMode(): Int {
        return 1
    }
    /**
     * item must be a CountedItem or the cast throws.
     */
    fun isFlagSet(item: Any): Boolean {
        return (item as CountedItem).flag
    }
    override fun encodeMessage(state: EncodeState) {
        when (mode) {
            // Mode 2 writes one codeword per step: two characters that both pass e_2.g at pos are
            // packed together, otherwise the result of e_2.l picks a single codeword.
            2 -> {

                var digitCount = 0
                var pos = state.pos
                while (pos < state.message.length && com.bumptech.glide.e_2.g(state.message[pos]) && digitCount < 2 && pos < state.message.length) {
                    digitCount++
                    pos++
                }
                // The pair is treated as two digits: "42" gives 4 and 2, so the codeword is 130 +
                // 42 = 172 and pos advances by two.
                if (digitCount >= 2) {
                    var n1 = state.message[state.pos].code
                    var n2 = state.message[state.pos + 1].code
                    if (!com.bumptech.glide.e_2.g(n1.toChar()) || !com.bumptech.glide.e_2.g(n2.toChar())) {
                        throw IllegalArgumentException("not digits: ${n1.toChar()}${n2.toChar()}")
                    }
                    n1 -= 48
                    n2 -= 48
                    state.writeCodeword((130 + n1 * 10 + n2).toChar())
                    state.pos += 2
                } else {
                    var c1 = state.currentChar()
                    var cMode = com.bumptech.glide.e_2.l(state.message, state.pos, 0)
                    when (cMode) {
                        // Result 0 writes the character itself, with 'A' (65) becoming 66; when
                        // e_2.i holds, it writes 235 and then the code minus 127 instead.
                        0 -> {
                            if (com.bumptech.glide.e_2.i(c1)) {
                                state.writeCodeword(235.toChar())
                                c1 -= 127
                                state.writeCodeword(c1.toChar())
                                state.pos += 1
                            } else {
                                state.writeCodeword((c1 + 1).toChar())
                                state.pos += 1
                            }
                        }
                        // Results 1 to 5 write a single codeword and set newEncoding, but leave
                        // pos in place so the next encoder starts at the same character.
                        1 -> {
                            state.writeCodeword(230.toChar())
                            state.newEncoding = 1
                        }
                        2 -> {
                            state.writeCodeword(239.toChar())
                            state.newEncoding = 2
                        }
                        3 -> {
                            state.writeCodeword(238.toChar())
                            state.newEncoding = 3
                        }
                        4 -> {
                            state.writeCodeword(240.toChar())
                            state.newEncoding = 4
                        }
                        5 -> {
                            state.writeCodeword(231.toChar())
                            state.newEncoding = 5
                        }
                        else -> {
                            throw IllegalStateException("Illegal mode: ${cMode.toString()}")
                        }
                    }
                }
            }
            else -> {
                // Every mode except 2 fills a scratch buffer one character at a time and resizes
                // the symbol after each character, using the buffer's whole triplets and codewords
                // already written.
                val buffer = StringBuilder()

                var c1: Char
                while (state.hasMoreCharacters()) {
                    c1 = state.currentChar()
                    state.pos++
                    var encodedCharLen = encodeChar(c1, buffer)
                    val processedLength = (buffer.length / 3) shl 1
                    val dataCount = state.codewords.length + processedLength
                    state.updateSymbolInfo(dataCount)
                    val available = state.symbolInfo.dataCapacity - dataCount
                    // At the last character the buffer is trimmed so finishEncoding sees a
                    // leftover it accepts: the last character's values are removed and pos steps
                    // back, and the scratch remainder is discarded. available is the value from
                    // this pass and is not recomputed.
                    if (!state.hasMoreCharacters()) {
                        val remainder = StringBuilder()
                        if ((buffer.length % 3) == 2 && (available != 2)) {
                            val len = buffer.length
                            buffer.delete(len - encodedCharLen, len)
                            state.pos--
                            encodedCharLen = encodeChar(state.currentChar(), remainder)
                            state.symbolInfo = null
                        }
                        while ((buffer.length % 3) == 1 && ((encodedCharLen > 3) || (available != 1))) {
                            val len = buffer.length
                            buffer.delete(len - encodedCharLen, len)
                            state.pos--
                            encodedCharLen = encodeChar(state.currentChar(), remainder)
                            state.symbolInfo = null
                        }
                        break
                    } else {
                        // Only at a triplet boundary, where no values are pending, may the loop
                        // stop early when e_2.l gives a result other than getBaseMode().
                        if ((buffer.length % 3) == 0) {
                            val newMode = com.bumptech.glide.e_2.l(state.message, state.pos, getBaseMode())
                            if (newMode != getBaseMode()) {
                                state.newEncoding = 0
                                break
                            }
                        }
                    }
                }

                // Flushes the buffer and pads it even after an early break.
                finishEncoding(state, buffer)
            }
        }
    }

    companion object {
        /**
         * Both fields start as null and are not read or written by the code in this class.
         */
        @JvmField
        var sharedInstance: ModeDispatcher? = null

        @JvmField
        var cachedInstance: ModeDispatcher? = null

        /**
         * A shared instance built with mode 4.
         */
        @JvmField
        val INSTANCE = ModeDispatcher(4)

        @JvmStatic
        fun parseErrorCodes(json: JSONObject): HashMap<Int, HashSet<Int>?>? {
            // Each item's nonzero "code" maps to its nonzero "subcodes". An empty or missing
            // subcodes array maps to null, and a later duplicate code replaces the earlier one.
            // For example, {code:190,subcodes:[0,460]} gives 190 to the set {460}.
            val array = json.optJSONArray("items")
            // An empty "items" array gives null rather than an empty map.
            if (array.length() == 0) {
                return null
            }
            val map = HashMap<Int, HashSet<Int>?>()
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                val code = item.optInt("code")
                if (code == 0) continue
                val subcodes = item.optJSONArray("subcodes")
                val set: HashSet<Int>?
                if (subcodes != null && subcodes.length() > 0) {
                    set = HashSet()
                    for (j in 0 until subcodes.length()) {
                        val subcode = subcodes.optInt(j)
                        if (subcode != 0) {
                            set.add(subcode)
                        }
                    }
                } else {
                    set = null
                }
                map[code] = set
            }
            return map
        }

        @JvmStatic
        fun flushTriplet(state: EncodeState, builder: StringBuilder) {
            val value = (builder[0].code * 1600 +
                    builder[1].code * 40 +
                    builder[2].code + 1)
            val c1 = (value / 256).toChar()
            val c2 = (value % 256).toChar()
            val charStr = c1.toString() + c2.toString()
            state.codewords.append(charStr)
            builder.delete(0, 3)
        }

        @JvmStatic
        fun createAuthLogBundle(appKey : String?): Bundle {
            // Only the timestamp and the logger id carry values; the other five keys start as
            // empty strings.
            val predefinedParams: Bundle = Bundle().apply {
                putLong("1_timestamp_ms", System.currentTimeMillis())
                putString("0_auth_logger_id", appKey)
                putString("3_method", "")
                putString("2_result", "")
                putString("5_error_message", "")
                putString("4_error_code", "")
                putString("6_extras", "")
            }

            return predefinedParams
        }

        @JvmStatic
        fun showLoadingDialog(context: Activity?) {
            // context must not be null. The new dialog replaces the reference held in
            // AppUtils.loadingDialog, which is the one other code can later close.
            val builder = AlertDialog.Builder(context!!)
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView =
                inflater.inflate(NPFog.d(2115280403), null)
            builder.setView(dialogView)
            AppUtils.loadingDialog = builder.create()

            AppUtils.loadingDialog!!.setCanceledOnTouchOutside(false)
            AppUtils.loadingDialog!!.setCancelable(false) // non-dismissable
            // The transparent window background leaves only the inflated layout visible.
            AppUtils.loadingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            AppUtils.loadingDialog!!.show()
        }

        @JvmStatic
        fun showLoadingDialogSecondary(context: Activity?) {
            val builder = AlertDialog.Builder(context!!)
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView =
                inflater.inflate(NPFog.d(2115280403), null)
            builder.setView(dialogView)
            AppUtils.loadingDialog = builder.create()
            AppUtils.loadingDialog!!.setCanceledOnTouchOutside(false)
            AppUtils.loadingDialog!!.setCancelable(false)
            AppUtils.loadingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            AppUtils.loadingDialog!!.show()
        }

        @JvmStatic
        fun showInterstitialAd(
            activity: Activity,
            callback: AdCallback
        ) {
            // Unless an exception is thrown, every path calls onFinished on the stored callback
            // once and then clears AppUtils.configHolder, so the callback is not kept afterwards.
            AppUtils.configHolder = callback
            PrefsHelper(activity)
            if (!PrefsHelper.isPro()) {
                try {

                    // The counter wraps to 0 when it reaches maxRetries; the toast appears only on
                    // that wrap, and only while isLoading is set.
                    AppUtils.lastStatus++
                    if (AppUtils.lastStatus >= AppUtils.maxRetries) {
                        AppUtils.lastStatus = 0
                        if (AppUtils.isLoading) {
                            Toast.makeText(activity, "Ads fail", Toast.LENGTH_SHORT).show()
                            AppUtils.configHolder?.onFinished();
                            AppUtils.configHolder = null
                            return

                        } else {

                            AppUtils.configHolder?.onFinished()
                            AppUtils.configHolder = null
                        }


                    } else {

                        AppUtils.configHolder?.onFinished();
                        AppUtils.configHolder = null
                    }
                } catch (e: Exception) {
                    // An exception is only printed, and in that case the callback stays in
                    // AppUtils.configHolder without onFinished having been called.
                    e.printStackTrace()

                }

            } else {
                AppUtils.configHolder?.onFinished()
                AppUtils.configHolder = null
            }
        }

        @JvmStatic
        fun isNetworkReady(activity: Activity): Boolean {
            if (isVpnActive()) {
                val builder = AlertDialog.Builder(activity)
                builder.setMessage("Please turn off vpn")
                builder.setCancelable(false)
                builder.show()
                return false
            }
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!
                    .isConnected
            ) {
                // The value read here is discarded.
                Settings.Secure.getInt(
                    activity.contentResolver,
                    "development_settings_enabled",
                    0
                )
                // the developer-option check is disabled
                if (0 != 0) {
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage("Please Turn Off Developer Option")
                    builder.setCancelable(false)
                    builder.setPositiveButton("Turn Off", DialogActionListener(1, activity))
                    val dialog = builder.create()
                    dialog.show()
                    return false
                }
                try {
                    // Automatic network time must be on (1); 0 or a missing setting falls through
                    // to the date-time dialog.
                    if (Settings.Global.getInt(
                            activity.contentResolver,
                            Settings.Global.AUTO_TIME,
                            0
                        ) == 1
                    ) {
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return true
                }
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("Date Time Issue")
                builder.setMessage("Please reset or automatically set date & time before using this app\nThank You.")
                builder.setPositiveButton("Exit App", DialogActionListener(2, activity))
                builder.setCancelable(false)
                builder.show()
                return false
            }
            // Reached when there is no active network, or when it is not connected.
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("Please turn on internet connection")
            builder.setCancelable(false)
            builder.setPositiveButton("OK", DismissDialogListener(1))
            builder.show()
            return false
        }

        @JvmStatic
        fun isVpnActive(): Boolean {
            try {
                val interfaces =
                    Collections.list(NetworkInterface.getNetworkInterfaces())
                var name = ""
                for (intf in interfaces) {
                    intf.isUp
                    // reading the interface name is disabled, so the name stays empty
                    if (0 != 0) {
                        name = intf.name
                    }
                    Log.d("DEBUG", "IFACE NAME: $name")
                    // Names containing tun, ppp or pptp count as tunnels, except vowifi_tun0 in
                    // any case. While name stays empty none of these tests match, so the method
                    // returns false.
                    if ((name.contains("tun") || name.contains("ppp") || name.contains(
                            "pptp"
                        )) && !name.equals("vowifi_tun0", ignoreCase = true)
                    ) {
                        return true
                    }
                }
            } catch (e: SocketException) {
                // A SocketException while listing interfaces is printed and gives false.
                e.printStackTrace()
            }
            return false
        }

        @JvmStatic
        fun buildDefaultConfig(): ErrorConfig {
            val otherErrors = hashMapOf<Int, Set<Int>?>(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null
            )

            val loginRecoverableErrors = hashMapOf<Int, Set<Int>?>(
                102 to null,
                190 to null,
                412 to null
            )

            return ErrorConfig(
                null,
                otherErrors,
                loginRecoverableErrors,
                null,
                null,
                null
            )
        }
    }
}
