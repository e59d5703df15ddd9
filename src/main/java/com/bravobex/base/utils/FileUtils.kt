/*
 * Gathers file helpers for an Android app: turning content and document URIs into filesystem
 * paths, copying and reading files and assets, building view intents by file extension, and saving
 * PDFs and MP4s into shared MediaStore collections. On Android Q and later, saveFile and saveVideo
 * first look up the display name in MediaStore with getUri or queryVideo. Only when no match is
 * found do they call writeToPublic. That method gets a new row from getInsertUri and streams the
 * bytes through writeIO. The object's state is the shared SimpleDateFormat sf, which every
 * timestamped-name helper uses.
 */
package com.bravobex.base.utils

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.ObjectKey
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.UriUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 文件相关工具类
 *
 */
object FileUtils {

    /**
     * Each of these authority checks is a plain string comparison on the URI's authority. getPath
     * uses them to decide how a document URI's ID is resolved.
     */
    @JvmStatic
    fun isExternalStorageDocument(
        uri: Uri
    ): Boolean = "com.android.externalstorage.documents" == uri.authority

    @JvmStatic
    fun isDownloadsDocument(
        uri:Uri
    ): Boolean = "com.android.providers.downloads.documents" == uri.authority

    @JvmStatic
    fun isMediaDocument(
        uri: Uri
    ): Boolean = "com.android.providers.media.documents" == uri.authority

    @JvmStatic
    fun isGooglePhotosUri(
        uri: Uri
    ): Boolean = "com.google.android.apps.photos.content" == uri.authority

    /**
     * Log tag used by getDataColumn and the byte-reading helpers when they log failures.
     */
    const val TAG = "FileUtils"

    /**
     * Queries the `_data` column for the given URI and selection, and returns the value from the
     * first row. It returns null when the query gives no cursor or no rows.
     */
    @JvmStatic
    fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)

        try {
            // The `!!` makes a null URI throw NullPointerException, which the catch below does not
            // handle. getPath returns null itself rather than passing null here when the media type
            // is not image, video or audio.
            cursor = context.contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null
            )
            if (cursor == null || !cursor.moveToFirst()) return null
            // getColumnIndexOrThrow raises IllegalArgumentException when the provider has no
            // `_data` column. The catch turns that into a logged null result.
            val column_index = cursor.getColumnIndexOrThrow(column)
            return cursor.getString(column_index)
        } catch (iae: IllegalArgumentException) {
            Log.i(TAG, String.format(Locale.getDefault(), "getDataColumn: _data - [%s]", iae.message))
        } finally {
            // The finally block closes the cursor on every exit path, including the early returns
            // inside the try.
            cursor?.close()
        }
        return null
    }

    /**
     * Resolves a URI to a filesystem path where it can. Document URIs go through the three
     * authority branches. Other content URIs are queried directly. For file URIs the path is
     * returned as is. Anything unmatched ends in null.
     */
    @JvmStatic
    @SuppressLint("NewApi")
    fun getPath(context: Context?, uri: Uri): String? {

        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            when {
                isExternalStorageDocument(uri) -> {
                    // Example: the ID "primary:DCIM/a.jpg" splits into ["primary", "DCIM/a.jpg"].
                    // The result is the external storage directory followed by "/DCIM/a.jpg".
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).toTypedArray()
                    val type = split[0]

                    // Only the primary volume is mapped. Any other volume type leaves the when
                    // branch and reaches the final return null.
                    if ("primary".equals(type, ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                    // TODO handle non-primary volumes
                }
                // DownloadsProvider
                isDownloadsDocument(uri) -> {
                    // The downloads document ID is parsed as a numeric row ID. A non-numeric ID
                    // throws NumberFormatException, which is caught and returns null.
                    val id = DocumentsContract.getDocumentId(uri)
                    if (!TextUtils.isEmpty(id)) {
                        try {
                            val contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"),
                                    java.lang.Long.valueOf(id)
                            )
                            return getDataColumn(context!!, contentUri, null, null)
                        } catch (e: NumberFormatException) {
                            return null
                        }
                    }
                }
                // MediaProvider
                isMediaDocument(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Example: "image:42" gives type "image", which selects the Images collection.
                    // The selection becomes `_id=?` with the argument "42".
                    val split = docId.split(":".toRegex()).toTypedArray()
                    val type = split[0]

                    val contentUri: Uri? = when (type) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    return getDataColumn(context!!, contentUri, selection, selectionArgs)
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Return the remote address
            if (isGooglePhotosUri(uri)) return uri.lastPathSegment
            return getDataColumn(context!!, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * @param fis
     * @param newPath
     * @return true 复制成功 false 复制失败
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(fis: FileInputStream?, newPath: String?): Boolean {
        // A null stream returns false, so nothing is created at newPath.
        if (fis == null) {
            return false
        }
        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null
        try {
            inChannel = fis.channel
            outChannel = FileOutputStream(File(newPath)).channel
            // transferTo copies from position 0 for the whole current size of the input channel.
            // Opening the output stream creates or truncates newPath first.
            inChannel!!.transferTo(0, inChannel.size(), outChannel)
            return true
        } catch (e: Exception) {
            // Any exception during open or transfer is reported as false rather than thrown. The
            // finally block still closes the input stream and both channels.
            return false
        } finally {
            fis.close()
            inChannel?.close()
            outChannel?.close()
        }

    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(pathFrom: String, pathTo: String) {
        // Copying a path onto itself returns early. Opening a FileOutputStream on the source would
        // truncate it before anything was read. The comparison ignores case.
        if (pathFrom.equals(pathTo, ignoreCase = true)) {
            return
        }
        var fosfrom: FileChannel? = null
        var fosto: FileChannel? = null
        try {
            // Unlike the stream overload, failures here propagate to the caller as exceptions.
            fosfrom = FileInputStream(File(pathFrom)).channel
            fosto = FileOutputStream(File(pathTo)).channel
            val bt = fosfrom.size()
            fosfrom.transferTo(0, bt, fosto)
            fosfrom.close()
            fosto.close()
        } finally {
            fosfrom?.close()
            fosto?.close()
        }
    }

    /**
     * Decodes the whole file as text. Kotlin's String(ByteArray) uses UTF-8. When the file cannot
     * be read, the result is null.
     */
    fun readFile(filePath: String?): String? {
        val byteResult = readFileToByte(filePath) ?: return null
        return String(byteResult)
    }

    fun readFileToByte(filePath: String?): ByteArray? {
        var byteResult: ByteArray? = null
        try {
            // Reads in 1024-byte chunks into an in-memory buffer, so the whole file is held in
            // memory. The use blocks close both streams even on error.
            FileInputStream(filePath).use { input ->
                ByteArrayOutputStream().use { output ->
                    val temp = ByteArray(1024)
                    var size = 0
                    while (input.read(temp).also { size = it } != -1) {
                        output.write(temp, 0, size)
                    }
                    byteResult = output.toByteArray()
                }
            }
        } catch (e: IOException) {
            LogUtils.e(TAG, e.toString())
            return null
        }

        return byteResult
    }

    fun readFileFromAssets(context: Context, fileName: String?): String? {
        try {
            // A null result from readBufferFromAssertToByte makes `!!` throw. The catch below logs
            // that and returns null.
            return String(readBufferFromAssertToByte(context, fileName)!!)
        } catch (e: Exception) {
            LogUtils.e(TAG, e.toString())
        }

        return null
    }

    /**
     * Works like readFileToByte, but reads from the APK's assets through the context's
     * AssetManager. Any exception, including a null fileName, yields null.
     */
    fun readBufferFromAssertToByte(context: Context, fileName: String?): ByteArray? {
        var byteResult: ByteArray? = null
        try {
            val res = context.resources
            res.assets.open(fileName!!).use { input ->
                ByteArrayOutputStream().use { output ->
                    val temp = ByteArray(1024)
                    var size = 0
                    while (input.read(temp).also { size = it } != -1) {
                        output.write(temp, 0, size)
                    }
                    byteResult = output.toByteArray()
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, e.toString())
            return null
        }

        return byteResult
    }

    /**
     * 复制assets文件夹到指定loc文件夹
     * @param assetsDirOrFileName
     * @param sdCardDirPath
     */
    fun copyAssetsDirToSDCard(context: Context, assetsDirOrFileName : String,
                              sdCardDirPath: String, override : Boolean = true) : Boolean{
        // Copies an asset file, or recurses through an asset directory, into sdCardDirPath. A
        // directory is recreated under its own last name segment.
        LogUtils.d("assetsDirName = [" + assetsDirOrFileName + "], sdCardDirPath = [" + sdCardDirPath + "]");
        try {
            // AssetManager.list returns an empty array for a plain file, which is how the two
            // branches below tell a file from a directory. A null list returns false.
            val list =context.assets.list(assetsDirOrFileName)?:return false
            if (list.isEmpty()) { // 如果是一个文件，这个值是空
                LogUtils.d("copy file: $assetsDirOrFileName");
                val `is` = context.assets.open(assetsDirOrFileName);
                val bytes = ByteArray(1024)
                var len = 0
                // Only the last path segment is kept as the file name. For example, "fonts/a.ttf"
                // copied into "/x/fonts" is written as "/x/fonts/a.ttf".
                val sdCardFilePath = sdCardDirPath + File.separator +
                        assetsDirOrFileName.substring(assetsDirOrFileName.lastIndexOf('/') + 1);
                val sdCardFile = File(sdCardFilePath);
                // With override false, an existing non-empty target is left untouched and counts
                // as success.
                if(!override && sdCardFile.exists() && sdCardFile.length() > 0){
                    LogUtils.w("ignore exit file")
                    `is`.close();
                    return true ;
                }
                `is`.use {
                    FileOutputStream(sdCardFile).use { fos ->
                        while((`is`.read(bytes).also { len = it }) != -1){
                            fos.write(bytes, 0, len);
                        }
                        fos.flush();
                    }
                }
                return true;
            }else { // 是一个目录
                LogUtils.d("copy dir: $assetsDirOrFileName");
                // 如果是一个目录，递归查询
                var tempName = assetsDirOrFileName;
                // 我们最终要的文件夹的名称和asset目录下的文件夹名一致，所以这里需要做一个额外的判断。
                if(assetsDirOrFileName.contains("/")){
                    // Example: "web/js" becomes "js", so its contents land in sdCardDirPath/js
                    // rather than sdCardDirPath/web/js.
                    tempName = assetsDirOrFileName.substring(assetsDirOrFileName.lastIndexOf('/') + 1);
                }
                val sdCardDirFullPath = sdCardDirPath + File.separator + (tempName);
                val file = File(sdCardDirFullPath);
                if(!file.exists()){
                    file.mkdirs();
                }
                // Each child is passed with its full asset path and the newly created directory as
                // the target. Nested directories therefore repeat this step one level deeper.
                for (content in list) {
                    if (!copyAssetsDirToSDCard(context,
                            assetsDirOrFileName + File.separator + content, sdCardDirFullPath, override)) {
                        return false
                    }
                }
            }
        }catch (e : Exception){
            LogUtils.e(e)
            return false
        }
        return true;
    }

    /**
     * get create filename
     */
    @JvmStatic
    fun getCreateFileName(prefix: String): String {
        // Appends the formatted current time to the prefix. For example, "IMG_" gives "IMG_"
        // followed by the date and time digits in sf's pattern.
        val millis = System.currentTimeMillis()
        return prefix + sf.format(millis)
    }

    /**
     * Shared formatter used by both getCreateFileName overloads and, through them, by rename. The
     * pattern has no separators other than the underscore between date and time.
     */
    @SuppressLint("SimpleDateFormat")
    @JvmField
    val sf = SimpleDateFormat("yyyyMMdd_HHmmssSS")

    /**
     * returns a file name built from the current time
     */
    @JvmStatic
    fun getCreateFileName() = sf.format(System.currentTimeMillis())

    /**
     *
     * 【isExitFile】描述：判断文件是否存在
     *
     * @param filePath
     * @return
     */
    @JvmStatic
    fun isExitFile(filePath: String): Boolean {
        val cfile = File(filePath)
        // A file passes this check only if it exists and its length is greater than 3 bytes.
        // Shorter files count as absent.
        return cfile.exists() && cfile.length() > 3
    }

    /**
     *
     * 【rename】描述：重命名文件
     *
     * @param fileName
     * @return
     */
    @JvmStatic
    fun rename(fileName: String): String {
        val newName: String
        // Splits at the last dot, so "a.b.txt" becomes "a.b" and ".txt". The result is
        // "a.b_<timestamp>.txt", where the timestamp comes from getCreateFileName().
        newName = fileName.substringBeforeLast(".")
        val endName = getFileExtension(fileName)
        val rename = StringBuffer()
        rename.append(newName).append("_").append(getCreateFileName()).append(endName)
        return rename.toString()
    }

    /**
     * filename with directory
     *
     * @return saved file path
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveFile(dirPath: String, fileName: String, bm: Bitmap): String {
        // Only the last directory level is created, because mkdir does not create missing parent
        // directories.
        val dirFile = File(dirPath)
        if (!dirFile.exists()) {
            dirFile.mkdir()
        }
        val myCaptureFile = File(dirPath + File.separator + fileName)
        val bos = BufferedOutputStream(FileOutputStream(myCaptureFile))
        // Encodes the bitmap as JPEG at quality 80 whatever extension fileName has. It then
        // flushes and closes the stream before returning the absolute path.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos)
        bos.flush()
        bos.close()
        return myCaptureFile.absolutePath
    }

    /**
     * Gets the extension of a file name, like ".png" or ".jpg".
     *
     * @param path
     * @return Extension including the dot("."); "" if there is no extension.
     */
    @JvmStatic
    fun getFileExtension(path: String): String {
        if (!TextUtils.isEmpty(path)) {
            // The extension starts at the last dot anywhere in the string. For example, "a/b.png"
            // gives ".png", and a path with no dot gives "".
            val dot = path.lastIndexOf('.')
            if (dot >= 0) {
                return path.substring(dot)
            } else {
                // No extension.
                return ""
            }
        }
        return ""
    }

    /**
     * These MIME strings are what openFile passes to the intent builders for each extension group.
     */
    const val DATA_TYPE_ALL = "*/*" // 未指定明确的文件类型，不能使用精确类型的工具打开，需要用户选择

    const val DATA_TYPE_APK = "application/vnd.android.package-archive" // apk文件

    const val DATA_TYPE_AUDIO = "audio/*" // 音频文件

    const val DATA_TYPE_CHM = "application/x-chm" // CHM文件

    const val DATA_TYPE_EXCEL = "application/vnd.ms-excel" // Excel文件

    const val DATA_TYPE_HTML = "text/html" // HTML文件

    const val DATA_TYPE_IMAGE = "image/*" // 图片

    const val DATA_TYPE_PDF = "application/pdf" // PDF文件

    const val DATA_TYPE_PPT = "application/vnd.ms-powerpoint" // PPT文件

    const val DATA_TYPE_TXT = "text/plain" // 文本文件

    const val DATA_TYPE_VIDEO = "video/*" // 视频文件

    const val DATA_TYPE_WORD = "application/msword" // Word文件

    /**
     * Opens an existing file in an external viewer, chosen by its extension. A missing file does
     * nothing.
     */
    @SuppressLint("DefaultLocale")
    fun openFile(context: Context,filePath: String) {
        val file = File(filePath)
        if (!file.exists())
            return

        /* 取得扩展名 */
        val end = file.name.substring(file.name.lastIndexOf(".") + 1,
                file.name.length).lowercase(Locale.getDefault())

        /* 依扩展名的类型决定MimeType */
        var intent = when (end) {
            "m4a", "mp3", "mid", "xmf", "ogg", "wav" -> generateVideoAudioIntent(filePath, DATA_TYPE_AUDIO)
            "3gp", "mp4" -> generateVideoAudioIntent(filePath, DATA_TYPE_VIDEO)
            "jpeg", "jpg", "gif", "png", "bmp" -> generateCommonIntent(filePath, DATA_TYPE_IMAGE)
            "apk" -> generateCommonIntent(filePath, DATA_TYPE_APK)
            "ppt" -> generateCommonIntent(filePath, DATA_TYPE_PPT)
            "xls" -> generateCommonIntent(filePath, DATA_TYPE_EXCEL)
            "doc" -> generateCommonIntent(filePath, DATA_TYPE_WORD)
            "chm" -> generateCommonIntent(filePath, DATA_TYPE_CHM)
            "txt" -> generateCommonIntent(filePath, DATA_TYPE_TXT)
            "html", "htm" -> generateHtmlFileIntent(filePath)
            "pdf" -> generateCommonIntent(filePath, DATA_TYPE_PDF)
            else -> generateCommonIntent(filePath, DATA_TYPE_ALL)
        }
        // startActivity throws ActivityNotFoundException if no installed app handles the intent's
        // data and type.
        context.startActivity(intent)
    }

    /**
     * Builds an ACTION_VIEW intent whose data comes from UriUtils.file2Uri. FLAG_ACTIVITY_NEW_TASK
     * lets it be started from a non-Activity context.
     */
    fun generateCommonIntent(filePath: String, type: String?): Intent {
        val intent = Intent()

        //设置intent的Action属性
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.action = Intent.ACTION_VIEW

        val fileUri = UriUtils.file2Uri(File(filePath))  // create uri from file

        intent.setDataAndType(/* uri */fileUri, type)
        return intent
    }

    fun generateHtmlFileIntent(filePath: String): Intent {
        // Turns the file path into a content URI with the fixed authority
        // "com.android.htmlfileprovider", keeping the path unchanged as the encoded path.
        val uri = Uri.parse(filePath).buildUpon().encodedAuthority("com.android.htmlfileprovider").scheme("content").encodedPath(filePath).build()

        val intent = Intent("android.intent.action.VIEW")
        intent.setDataAndType(uri, "text/html")
        return intent
    }

    /**
     * This intent sets FLAG_ACTIVITY_CLEAR_TOP but not FLAG_ACTIVITY_NEW_TASK. It adds the
     * "oneshot" and "configchange" extras, both set to 0.
     */
    fun generateVideoAudioIntent(filePath: String, type: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("oneshot", 0)
        intent.putExtra("configchange", 0)
        intent.setDataAndType(UriUtils.file2Uri(File(filePath)), type)
        return intent
    }

    /**
     * Progress callback for writeIO. Each call receives the byte count of the chunk just written,
     * not a running total.
     */
    fun interface IOListener {
        fun operator(bytesRead: Long)
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    @Synchronized
    fun getUri(context: Context, fileName: String, file: File): Uri? {
        // Returns a FileProvider URI under the authority packageName + ".provider". A provider
        // with that authority must be declared in the manifest, or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.packageName+".provider", file)
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    @Synchronized
    fun getUri(context: Context, fileName: String): Uri? {
        val contentResolver = context.contentResolver
        contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            null,
            MediaStore.Downloads.MIME_TYPE + "=?",
            arrayOf("application/pdf"),
            null
        )?.apply {
            while (moveToNext()) {
                // coerceAtLeast(0) means a missing DISPLAY_NAME column reads column 0 instead of
                // passing -1 to getString.
                val name =  getString(getColumnIndex(MediaStore.Downloads.DISPLAY_NAME).coerceAtLeast(0))
                if (name == fileName) {
                    val id = getLong(getColumnIndexOrThrow(MediaStore.Downloads._ID))
                    val uri = ContentUris.withAppendedId(
                            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                            id
                    )
                    // The cursor is closed on both the match path and the no-match path, because
                    // it is not held in a use block.
                    close()
                    return uri;
                }
            }
            close()
        }
        return null
    }

    /**
     * Copies a local PDF into the public Downloads collection, unless a PDF with the same file
     * name is already listed there. The name is the text after the last '/'.
     */
    @JvmStatic
    @Synchronized
    fun saveFile(
        context: Context,
        path: String
    ) {
        val newFileName = path.substring(path.lastIndexOf("/") + 1)
        val pdfUri = getUri(context, newFileName)
        if (pdfUri != null) {
            return;
        }
        writeToPublic(
            context, BufferedInputStream(FileInputStream(File(path))),
            path.substring(path.lastIndexOf("/") + 1),
            "PDF"
        )
    }

    /**
     * Copies a local MP4 into the shared Video collection unless queryVideo already finds that
     * name. It then asks the media scanner to index the source path as video/mp4.
     */
    @JvmStatic
    @Synchronized
    fun saveVideo(
        context: Context,
        path: String
    ) {
        val newFileName = path.substring(path.lastIndexOf("/") + 1)
        if(queryVideo(context,newFileName)){
            return;
        }
        writeToPublic(
            context, BufferedInputStream(FileInputStream(File(path))),
            path.substring(path.lastIndexOf("/") + 1),
            "MP4"
        )
        MediaScannerConnection.scanFile(
            context,
            arrayOf(File(path).absolutePath), arrayOf("video/mp4"), null)
    }

    @JvmStatic
    @Synchronized
    fun delete(path: String?): Boolean {
        // An empty or null path returns false without touching the filesystem.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return delete(File(path!!));
    }

    /**
     * Deletes a file, or a directory's contents depth-first and then the directory itself. The
     * first child that fails to delete stops the walk and returns false.
     */
    @JvmStatic
    @Synchronized
    fun delete(path: File): Boolean {
        if (path.isDirectory()) {
            // 递归删除文件夹
            val files = path.listFiles()
            if (files == null){
                return false;
            }
            for (file in files) {
                if (!delete(file)) {
                    return false;
                }
            }
        }
        // 删除文件或空文件夹
        return if (!path.exists()) {
            true
        } else path.delete();
    }


    /**
     * Returns true when the Video collection holds a video/mp4 row whose display name equals
     * fileName. Rows are scanned newest first by DATE_MODIFIED.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun queryVideo(
        context: Context,
        fileName: String,
    ): Boolean {
        // 文件在共享目录的uri
        val fileUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val selection = "${MediaStore.Video.Media.MIME_TYPE}=?"
        // 查找的是mp4类型的文件，mp3类型换成对应的类型就好，其他类型同样的道理
        val selectionArgs = arrayOf("video/mp4")
        // 排序方式
        val sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} desc"
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DISPLAY_NAME
        );

        val cursor = context.contentResolver.query(
            fileUri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )
        if (cursor == null) {
            return false
        } else {
            while (cursor.moveToNext()) {
                // The same coerceAtLeast(0) guard as in getUri, in case the DISPLAY_NAME column
                // index is missing.
                val name =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                        .coerceAtLeast(0))
                if (name == fileName) {
                    cursor.close()
                    return true
                }
            }
            cursor.close()
        }

        return false
    }


    /**
     * Inserts a new MediaStore row for the file type and streams the input into it. The write
     * happens only while external storage is mounted and an output stream can be opened. The
     * outcome is only logged.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun writeToPublic(
        context: Context,
        inputStream: BufferedInputStream,
        fileName: String,
        fileType: String,
    ) {
        // check the environment availability before writing
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // retrieve insert uri from download or media collection
            val uri = getInsertUri(context, fileName, fileType)
            if (uri != null) {
                // open an output stream to the inserted uri
                val outputStream = context.contentResolver.openOutputStream(uri)
                if (outputStream != null) {
                    // writeIO closes both streams. The listener logs the size of each chunk as it
                    // is written.
                    if (writeIO(
                            inputStream,
                            outputStream,
                            object : IOListener {
                                override fun operator(bytesRead: Long) {
                                    Log.d("FileUtils", bytesRead.toString())
                                }
                            })) {
                        Log.d("FileUtils", "写入成功")
                    } else {
                        Log.d("FileUtils", "写入失败")
                    }
                }
            }
        }
        inputStream.close()
    }

    /**
     * Creates a pending MediaStore row for the file type and returns its URI. Unknown type names
     * return null, which makes writeToPublic write nothing.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun getInsertUri(
        context: Context,
        fileName: String,
        fileType: String
    ): Uri? {
        return when (fileType) {
            "PNG", "JPG" -> {
                val mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val imageValues = ContentValues()
                imageValues.put(
                    MediaStore.Images.Media.DISPLAY_NAME,
                    "$fileName.${if (fileType == "JPG") "jpg" else "png"}"
                )
                imageValues.put(
                    MediaStore.Images.Media.MIME_TYPE,
                    if (fileType == "JPG") "image/jpg" else "image/png"
                )
                return context.contentResolver.insert(mImageUri, imageValues)
            }
            "MP4" -> {
                val mDownloadMovieUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                val movieValues = ContentValues()
                // The Downloads column constants hold the same shared column names as the Video
                // columns, so this row goes into the Video collection.
                movieValues.put(
                    MediaStore.Downloads.DISPLAY_NAME, fileName)
                movieValues.put(
                    MediaStore.Downloads.MIME_TYPE, "video/mp4")
                return context.contentResolver.insert(mDownloadMovieUri, movieValues)
            }
            "PDF" -> {
                val mDownloadUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                val downloadValues = ContentValues()
                downloadValues.put(
                    MediaStore.Downloads.DISPLAY_NAME, fileName,
                )
                downloadValues.put(
                    MediaStore.Downloads.MIME_TYPE, "application/pdf"
                )
                return context.contentResolver.insert(mDownloadUri, downloadValues)
            }
            else -> {
                null
            }
        }
    }

    //输入输出流的传输
    fun writeIO(inputStream: BufferedInputStream, outputStream: OutputStream, listener: IOListener? = null): Boolean {
        try {
            inputStream.use { input ->
                outputStream.use { output ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        output.flush()
                        listener?.operator(bytesRead.toLong())
                    }
                }
            }
        } catch (e: Throwable) {
            return false
        }
        return true
    }

    /**
     * Builds video metadata for a file. The same timestamp fills the taken, modified and added
     * columns, and the absolute path and current length are stored alongside them.
     */
    fun getVideoContentValues(
        context: Context,
        file: File,
        timestamp: Long,
    ): ContentValues {
        return ContentValues().apply {
            put(MediaStore.Video.Media.TITLE, file.name)
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.DATE_TAKEN, timestamp)
            put(MediaStore.Video.Media.DATE_MODIFIED, timestamp)
            put(MediaStore.Video.Media.DATE_ADDED, timestamp)
            put(MediaStore.Video.Media.DATA, file.absolutePath)
            put(MediaStore.Video.Media.SIZE, file.length())
        }
    }

    /**
     * Resolves to the DCIM/Camera folder under the primary external storage directory.
     */
    fun getVideoOutputDir(): String =
        Environment.getExternalStorageDirectory().path + File.separator + "DCIM" + File.separator + "Camera"

    /**
     * Resolves to the standard Download folder under the primary external storage directory.
     */
    fun getDownloadOutputDir(): String =
        Environment.getExternalStorageDirectory().path + File.separator + Environment.DIRECTORY_DOWNLOADS

    /**
     * Builds a Glide cache key from the file's last-modified time, so an edited file gets a new
     * key and is reloaded. A missing file gets the current time, so its key never matches an
     * earlier one.
     */
    fun getFileSignature(filePath: String): Key {
        val file = File(filePath)
        return if (file.exists()) ObjectKey(file.lastModified().toString())
        else ObjectKey(System.currentTimeMillis().toString())
    }

}
