/*
 * Drives the app's media picking from MainActivity through its screens on Robolectric, using
 * pictures and MP4 videos generated by the test. start signs in and builds MainActivity. Each test
 * then opens the picker dialog, and next turns each newly started activity into a built one.
 * System intents such as the camera and the photo picker are answered by feeding results back
 * through receiveResult. Picked media reach the test through the shared callback, which appends
 * each delivered list to results. The trimmer and cover screens get durations and frames from
 * Robolectric's shadow media player and metadata retriever, primed with values read from the real
 * files.
 */
package com.bravobex.trimmer

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.app.Launcher
import com.bravobex.app.ui.MainActivity
import com.bravobex.base.configure.FeatureConfig
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.showPicturePickerDialog
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureResultCallBack
import com.bravobex.base.picture.PictureSelectorImpl
import com.bravobex.base.picture.PictureSelectorImpl.MineType
import com.bravobex.base.picture.PreviewOptCallBack
import com.bravobex.base.utils.blankj.PathUtils
import com.bravobex.tools.AppTestRunner
import com.bravobex.trimmer.ui.VideoCoverSelectActivity
import com.bravobex.trimmer.ui.VideoTrimmerActivity
import com.bravobex.trimmer.widget.VideoTrimmerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.gwm.ui.GWMPhotoPickerTransparentActivity
import com.luck.picture.lib.gwm.ui.GWMSelectorTransparentActivity
import org.jcodec.api.SequenceEncoder
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Packet
import org.jcodec.common.model.Picture
import org.jcodec.containers.mp4.MP4TrackType
import org.jcodec.containers.mp4.demuxer.AbstractMP4DemuxerTrack
import org.jcodec.containers.mp4.demuxer.MP4Demuxer
import org.jcodec.containers.mp4.muxer.MP4Muxer
import org.jcodec.containers.mp4.muxer.MP4MuxerTrack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

/** J42 (trimmer and cover) and J43 (picker, preview) from the program's start, on pictures and videos made here. */
@RunWith(AppTestRunner::class)
class MediaJobsTest {
    /**
     * A getter, so each use reads the current test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    /**
     * Set by pickVideo to the intent that started the trimmer, so a test can later hand the
     * trimmer's result back to the picker under that intent.
     */
    private var lastTrimmerIntent: Intent? = null
    /**
     * Each delivered list is copied with toList, so later changes to the list the picker passed
     * cannot alter what the test checks.
     */
    private val results = mutableListOf<List<PictureBean>>()
    private val callback = object : PictureResultCallBack {
        override fun onResult(pictureBeanList: MutableList<PictureBean>) { results += pictureBeanList.toList() }
    }

    @Before
    fun start() {
        Launcher.signIn("driver@example.com", "Driver123")
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // MainActivity is built with a launcher intent naming its class explicitly, like the
        // intent a home screen would send.
        main = Robolectric.buildActivity(MainActivity::class.java, intent.setClassName(app, MainActivity::class.java.name)).setup().get()
        Launcher.run(6000)
        // External storage is reported as mounted, and the camera and media permissions are
        // granted, as on a device where the user has already allowed them.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    /** J43: gallery grid (a video can't join pictures), preview with delete, camera, and the system photo picker. */
    @Test
    fun pickerGalleryPreviewCameraAndPhotoPicker() {
        val red = picture("red.png", Color.RED)
        val blue = picture("blue.png", Color.BLUE)
        val clip = video("clip.mp4", 1)
        // Must be set before the provider is registered, because the provider's query reads this
        // list on every call.
        MediaStoreStandIn.files = listOf(red, blue, clip)
        // Registers the provider under the media store's authority, so the gallery's queries
        // return these three files.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)

        // gallery: two pictures selected, the video refused beside them
        main.showPicturePickerDialog(3, MineType.ALL, nativeResultCallBack = callback)
        clickText(main, app.getString(com.bravobex.base.R.string.ac_choose_photo_album))
        val gallery = next(PictureSelectorSupporterActivity::class.java)
        val grid = gallery.findViewById<RecyclerView>(com.luck.picture.lib.R.id.ps_recycler)
        Launcher.run(300)
        // Three rows: the two pictures and the video.
        assertEquals(3, grid.adapter!!.itemCount)
        (0..2).forEach { grid.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        val tip = gallery.findViewById<TextView>(com.luck.picture.lib.R.id.ps_bottom_tip)
        // The bottom tip appears once the video is refused.
        assertEquals(View.VISIBLE, tip.visibility)
        // The complete button reads 2 out of a maximum of 3, so only the pictures were taken.
        assertEquals(app.getString(com.luck.picture.lib.R.string.ps_completed, 2, 3),
            gallery.findViewById<TextView>(com.luck.picture.lib.R.id.ps_tv_complete).text.toString())
        Launcher.run(300)
        com.bravobex.tools.Screenshots.save(gallery, "media-gallery")
        gallery.findViewById<View>(com.luck.picture.lib.R.id.ps_tv_complete).performClick()
        // The completion delivered one list, and removeLast takes it off so later steps start from
        // the same state.
        val picked = results.removeLast()
        assertEquals(listOf(MineType.IMAGE, MineType.IMAGE), picked.map { it.mineType })
        // Each picked url is a path to an existing file.
        assertTrue(picked.all { File(it.url!!).isFile })

        // preview of the two, the first deleted through the confirm dialog
        val deleted = mutableListOf<Int>()
        // Collects the position of every delete the preview reports.
        PictureSelectorImpl.instance!!.preview(main, true, 0, picked, object : PreviewOptCallBack {
            override fun onDelete(context: android.content.Context, position: Int, media: PictureBean) { deleted += position }
        })
        val preview = next(GWMSelectorTransparentActivity::class.java)
        Launcher.run(300)
        // The title shows position over count: the first of two.
        assertEquals("1/2", preview.rootBinding.defaultActionBar.title())
        com.bravobex.tools.Screenshots.save(preview, "media-preview")
        // The last key on the action bar's right starts the delete, and the dialog's delete text
        // confirms it.
        preview.rootBinding.defaultActionBar.rightKeys().last().performClick()
        clickText(preview, app.getString(com.bravobex.base.R.string.base_delete))
        assertEquals(listOf(0), deleted)
        // After index 0 is deleted, the remaining picture is 1 of 1.
        assertEquals("1/1", preview.rootBinding.defaultActionBar.title())

        // camera: the camera app's picture comes back
        main.showPicturePickerDialog(1, MineType.IMAGE, nativeResultCallBack = callback)
        clickText(main, app.getString(com.bravobex.base.R.string.base_take_photo))
        Launcher.run(300)
        val camera = next(PictureSelectorSupporterActivity::class.java)
        // The camera request is the one started for a result with ACTION_IMAGE_CAPTURE, and its
        // EXTRA_OUTPUT uri names the file the camera app would write.
        val shot = nextForResult(camera) { it.action == MediaStore.ACTION_IMAGE_CAPTURE }!!
        val output = shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Copying the red picture to that path does the camera app's part, so the result intent
        // needs no data.
        red.copyTo(File(output.path!!))
        shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, Intent())
        // One picture is delivered.
        assertEquals(1, results.removeLast().size)

        // system photo picker (switched on by the feature setting): two pictures
        usePhotoPicker()
        main.showPicturePickerDialog(3, MineType.IMAGE, nativeResultCallBack = callback)
        clickText(main, app.getString(com.bravobex.base.R.string.ac_choose_photo_album))
        val photos = next(GWMPhotoPickerTransparentActivity::class.java)
        val request = nextForResult(photos) { it.action == MediaStore.ACTION_PICK_IMAGES }!!
        val data = Intent().apply {
            // Two file uris are put in the clip data, the form in which the system picker returns
            // several picks.
            clipData = ClipData.newRawUri("", Uri.fromFile(red)).apply { addItem(ClipData.Item(Uri.fromFile(blue))) }
        }
        shadowOf(photos).receiveResult(request, Activity.RESULT_OK, data)
        // Delivery is not immediate after receiveResult, so the test polls until the callback has
        // run.
        await { results.isNotEmpty() }
        // Counts only entries whose url is an existing file, which should be both pictures'
        // copies.
        assertEquals(2, results.removeLast().filter { File(it.url!!).isFile }.size)
    }

    /** J43: the system photo picker with no media converter set hands back the two pictures' copies. */
    @Test
    fun photoPickerWithoutConverterKeepsPictures() {
        val picked = mutableListOf<com.luck.picture.lib.entity.LocalMedia>()
        // Opens the library's photo picker directly rather than through the app's dialog, with a
        // maximum of 3 images.
        com.luck.picture.lib.model.PictureSelector.create(main).openPhotoPicker(com.luck.picture.lib.config.MediaType.IMAGE)
            .setMaxSelectNum(3).isGWMTemplate(true)
            .forResult(object : com.luck.picture.lib.interfaces.OnResultCallbackListener {
                override fun onResult(result: List<com.luck.picture.lib.entity.LocalMedia>) { picked += result }
                override fun onCancel() {}
            })
        val photos = next(GWMPhotoPickerTransparentActivity::class.java)
        val request = nextForResult(photos) { it.action == MediaStore.ACTION_PICK_IMAGES }!!
        val data = Intent().apply {
            clipData = ClipData.newRawUri("", Uri.fromFile(picture("red.png", Color.RED))).apply { addItem(ClipData.Item(Uri.fromFile(picture("blue.png", Color.BLUE)))) }
        }
        shadowOf(photos).receiveResult(request, Activity.RESULT_OK, data)
        // The transparent activity finishing is taken as the sign that its result has been
        // delivered.
        await { photos.isFinishing }
        assertEquals(2, picked.filter { File(it.absolutePath!!).isFile }.size)
    }

    /** J42: a 5 s video picked, 1 s trimmed off its start, a cover chosen at 1 s; both come back to the picker's caller. A 2 s video is refused. */
    @Test
    fun videoTrimsToShorterFileWithCover() {
        usePhotoPicker()
        val short = video("short.mp4", 2)
        // A 2 s clip is under the picker's minimum duration, so a toast shows and pickVideo
        // returns a trimmer that was never started.
        pickVideo(short)
        assertEquals(app.getString(com.luck.picture.lib.R.string.ps_video_min_duration_tip), ShadowToast.getTextOfLatestToast())

        val clip = video("clip.mp4", 5)
        // At 5 s the clip is accepted, and the picker starts the trimmer for a result.
        val (picker, trimmer) = pickVideo(clip)
        val trimmerIntent = lastTrimmerIntent!!
        val view = trimmer.binding.trimmerView
        // Primes the trimmer's video view with the path it was given, so it reports the clip as
        // prepared.
        prepared(view.binding.videoLoader, trimmer.intent.getStringExtra("video_path")!!)
        // The track between the two handles stands for the whole clip, so dragging the start
        // handle a fifth of the track cuts 1 s of 5 s; for example, a 1000 px view with 50 px
        // handles gives a 900 px track and a 180 px drag.
        dragBy(view.binding.viewStart, (view.width - view.binding.viewStart.width - view.binding.viewEnd.width) / 5f)
        assertEquals(1000L, view.startMs)
        Launcher.run(300)
        com.bravobex.tools.Screenshots.save(trimmer, "media-trimmer")
        // The last key on the right of the action bar starts the trim.
        trimmer.rootBinding.defaultActionBar.rightKeys().last().performClick()

        var coverIntent: Intent? = null
        // The trim finishes later, so each pass drains the started intents until the cover
        // screen's intent appears, skipping any others started meanwhile.
        await {
            coverIntent = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == VideoCoverSelectActivity::class.java.name }
            coverIntent != null
        }
        val trimmed = coverIntent!!.getStringExtra("video_path")!!
        // 5 s less the 1 s cut leaves 4 s, read from the trimmed MP4 with a tolerance of 50 ms.
        assertEquals(4.0, durationOf(File(trimmed)), 0.05)
        val cover = Robolectric.buildActivity(VideoCoverSelectActivity::class.java, coverIntent).setup().get()
        prepared(cover.binding.videoLoader, trimmed)
        // The retriever gets a green frame for the trimmed file at 1 s, given in microseconds, for
        // the cover screen to show.
        ShadowMediaMetadataRetriever.addFrame(trimmed, 1_000_000L, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) })
        // Seekbar progress is in milliseconds, so 1000 selects the frame added at 1 s.
        cover.binding.seekbar.progress = 1000
        Launcher.run(300)
        com.bravobex.tools.Screenshots.save(cover, "media-cover")
        cover.rootBinding.defaultActionBar.rightKeys().last().performClick()
        val coverResult = shadowOf(cover).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(cover).resultCode)
        // The cover result goes back to the trimmer, which finishes, and the trimmer's result then
        // goes to the picker under the intent saved by pickVideo.
        shadowOf(trimmer).receiveResult(nextForResult(trimmer) { it.component?.className == VideoCoverSelectActivity::class.java.name }!!, Activity.RESULT_OK, coverResult)
        assertTrue(trimmer.isFinishing)
        shadowOf(picker).receiveResult(trimmerIntent, Activity.RESULT_OK, shadowOf(trimmer).resultIntent)

        // Exactly one delivery holding exactly one video.
        val bean = results.single().single()
        assertEquals(MineType.VIDEO, bean.mineType)
        assertEquals(trimmed, bean.url)
        assertTrue(File(bean.cover!!).length() > 0)
        // The trimmed file must be smaller than the 5 s source.
        assertTrue(File(bean.url!!).length() < clip.length())
    }

    /** J42: leaving the progress dialog while the trim runs cancels it and leaves no file. */
    @Test
    fun cancellingTrimLeavesNoFile() {
        usePhotoPicker()
        // A 120 s video makes the trim long enough to cancel while its progress dialog is showing.
        val (_, trimmer) = pickVideo(video("long.mp4", 120))
        val view = trimmer.binding.trimmerView
        prepared(view.binding.videoLoader, trimmer.intent.getStringExtra("video_path")!!)
        trimmer.rootBinding.defaultActionBar.rightKeys().last().performClick()
        // Runs main-looper tasks one at a time, so the loop stops as soon as the dialog shows,
        // with at most 60 s of wall time allowed.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 60000
        while (!(trimmer.loading.isShow())) {
            check(System.currentTimeMillis() < end) { "no progress dialog" }
            looper.runOneTask()
        }
        // A back-key release on the dialog stands for the user leaving it.
        trimmer.loading.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        Launcher.run(2000)
        assertFalse(trimmer.loading.isShow())
        // Drains every started intent, and none of them may be the cover screen.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.contains(VideoCoverSelectActivity::class.java.name))
        // The two external cache directories and the internal temporary one are checked for
        // leftover files.
        val dirs = listOf("compress", "compressclip").map { File(PathUtils.getExternalAppCachePath(), it) } +
            File(PathUtils.getInternalAppCachePath(), "compress_clip_temp")
        await { dirs.all { it.listFiles().isNullOrEmpty() } } // the cancelled jobs delete on their own threads
    }

    private fun com.bravobex.base.ui.widget.DefaultActionBar.title() = actionBarBinding.tvTitle.text.toString()

    /**
     * Children of the right container in layout order; the tests use the last one as the screen's
     * confirm or delete key.
     */
    private fun com.bravobex.base.ui.widget.DefaultActionBar.rightKeys() =
        actionBarBinding.actionBarRightContainer.let { c -> (0 until c.childCount).map { c.getChildAt(it) } }

    private fun usePhotoPicker() {
        // The flag is a private String field, set by reflection to "1" to turn the photo picker
        // on.
        FeatureConfig::class.java.getDeclaredField("googlePhotoPickerEnable").apply { isAccessible = true }.set(featureConfig, "1")
    }

    /** Picks a video through the system photo picker; the trimmer opens when the picker accepts it. */
    private fun pickVideo(file: File): Pair<FragmentActivity, VideoTrimmerActivity> {
        // The picker's copy of the file is expected under cache/photo_picker with the same name,
        // so the duration in milliseconds is registered for that path; for example, 5.0 s gives
        // "5000".
        val copy = File(File(app.cacheDir, "photo_picker"), file.name).path
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_DURATION, (durationOf(file) * 1000).toLong().toString())
        main.showPicturePickerDialog(1, MineType.VIDEO, nativeResultCallBack = callback)
        clickText(main, app.getString(com.bravobex.base.R.string.ac_choose_photo_album))
        val picker = next(GWMPhotoPickerTransparentActivity::class.java)
        val request = nextForResult(picker) { it.action == MediaStore.ACTION_PICK_IMAGES }!!
        // A single file uri in data, the form in which the system picker returns one pick.
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Launcher.run(300)
        // An accepted video starts the trimmer for a result through a uri with the app-specific
        // scheme.
        val open = nextForResult(picker) { it.data?.scheme == "${app.packageName}.video_trimmer_page" }
            ?: return picker to Robolectric.buildActivity(VideoTrimmerActivity::class.java).get()
        lastTrimmerIntent = open
        // Resolving through the package manager checks that the manifest maps this scheme to the
        // trimmer activity, and to that one alone.
        val target = app.packageManager.queryIntentActivities(open, 0).single().activityInfo.name
        assertEquals(VideoTrimmerActivity::class.java.name, target)
        // The class is set explicitly so Robolectric builds that activity with the resolved
        // intent.
        val trimmer = Robolectric.buildActivity(VideoTrimmerActivity::class.java, Intent(open).setClassName(app, target)).setup().get()
        return picker to trimmer
    }

    /** The host's media player: the video view reports its video prepared, with the file's duration. */
    private fun prepared(videoView: android.widget.VideoView, path: String) {
        // The duration is taken from the MP4 itself; for example, 4.0 s becomes 4000 ms.
        val ms = (durationOf(File(path)) * 1000).toInt()
        // The shadow media player needs media info registered for a data source before prepare on
        // it succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(ms, 0))
        shadowOf(videoView).setDuration(ms)
        val player = MediaPlayer().apply { setDataSource(path); prepare() }
        // Calls the listener the video view holds, as if its own player had just prepared.
        shadowOf(videoView).onPreparedListener.onPrepared(player)
        Launcher.run(300)
    }

    private fun dragBy(handle: View, dx: Float) {
        // Down at the handle's origin, then move and up at dx, so the handle is dragged by dx
        // along x.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)
        val move = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, dx, 0f, 0)
        val up = MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, dx, 0f, 0)
        listOf(down, move, up).forEach { handle.dispatchTouchEvent(it) }
    }

    /** The next intent started for a result that matches, skipping the plain starts recorded beside them. */
    private fun nextForResult(activity: Activity, match: (Intent) -> Boolean): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull(match)

    private fun <T : Activity> next(cls: Class<T>): T {
        // Lets the click's start go through before reading the next started intent; an intent for
        // a different class fails the test.
        Launcher.run(300)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Taps the view showing the text (in the activity or a popup over it), or its nearest clickable parent. */
    private fun clickText(activity: Activity, text: String) {
        Launcher.run(300)
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Depth-first search for the first shown TextView whose text matches exactly.
        var view = find(activity.window.decorView) ?: error("no \"$text\" on screen")
        // Climbs to the nearest ancestor with a click listener, because the listener may sit on a
        // container rather than on the text itself.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        Launcher.run(300)
    }

    private fun await(condition: () -> Boolean) {
        // Checks the condition for up to 60 s of wall time, calling Launcher.run(100) between
        // checks.
        val end = System.currentTimeMillis() + 60000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met" }
            Launcher.run(100)
        }
    }

    private fun picture(name: String, color: Int) = File(app.filesDir, name).apply {
        // A 32 by 32 bitmap filled with one colour, so the red and blue files differ.
        val bmp = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** An H.264 MP4 of the given seconds at 25 frames a second: one second encoded, its frames repeated. */
    private fun video(name: String, seconds: Int): File {
        // One second of 25 frames is encoded once, and each frame's first plane gets a different
        // fill.
        val one = File(app.cacheDir, "one_second.mp4")
        SequenceEncoder.createSequenceEncoder(one, 25).apply {
            repeat(25) { i ->
                encodeNativeFrame(Picture.create(64, 64, ColorSpace.RGB).apply { getPlaneData(0).fill((i * 8 - 128).toByte()) })
            }
            finish()
        }
        val file = File(app.filesDir, name)
        NIOUtils.readableChannel(one).use { input ->
            NIOUtils.writableChannel(file).use { out ->
                val source = MP4Demuxer.createRawMP4Demuxer(input).videoTrack as AbstractMP4DemuxerTrack
                // All 25 packets of the one-second track.
                val packets = generateSequence { source.nextFrame() }.toList()
                val muxer = MP4Muxer.createMP4MuxerToChannel(out)
                val track = muxer.addTrack(MP4TrackType.VIDEO.let { MP4MuxerTrack(muxer.nextTrackId, it) })
                // Reuses the source's sample entry, so the repeated packets are described with the
                // same codec settings.
                track.addSampleEntry(source.sampleEntries[0])
                // Each repetition s shifts every pts by s seconds in the packet's timescale; for
                // example, with a timescale of 25, repetition 2 adds 50.
                repeat(seconds) { s ->
                    packets.forEach { p ->
                        track.addFrame(Packet.createPacketWithData(p, p.data.duplicate()).apply { pts = p.pts + s.toLong() * p.timescale })
                    }
                }
                muxer.finish()
            }
        }
        return file
    }

    private fun durationOf(file: File): Double = NIOUtils.readableChannel(file).use {
        // The video track's total duration, in seconds.
        MP4Demuxer.createMP4Demuxer(it).videoTrack.meta.totalDuration
    }

    /** The device's media store: answers the gallery's query with the files made here. */
    class MediaStoreStandIn : ContentProvider() {
        /**
         * Kept in the companion because Robolectric creates the provider itself, so tests set the
         * list before registering the provider.
         */
        companion object { var files = emptyList<File>() }
        override fun onCreate() = true
        /**
         * Every query returns a row per file, whatever the uri, selection or sort; any column
         * other than data, mime type and size reads 0.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                files.forEach { f ->
                    val type = com.luck.picture.lib.utils.MediaUtils.getUrlMimeType(f.name)
                    addRow(projection!!.map { c ->
                        when (c) {
                            MediaStore.Files.FileColumns.DATA -> f.path
                            MediaStore.Files.FileColumns.MIME_TYPE -> type
                            MediaStore.Files.FileColumns.SIZE -> f.length()
                            else -> 0
                        }
                    })
                }
            }
        /**
         * Type lookups return null, and insert, delete and update change nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
