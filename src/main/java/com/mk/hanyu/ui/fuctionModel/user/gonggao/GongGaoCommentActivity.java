/*
 * Shows one announcement's detail and lets the user fetch, open and delete the files attached to
 * it. afterInstanceView reads the GongGao extra and the saved uid, then initView fills in the
 * title, HTML content, time, picture and header. Tapping a file opens the local copy, or else
 * starts a download: loading requests the size on a background thread, preallocates the file and
 * starts DownLoad workers. The workers write byte ranges, save resume offsets to numbered .txt
 * files and report through handler. The shared flag, currentProgress, length and runningThread tie
 * the dialog, handler and workers together.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.GongGao;
import com.mk.hanyu.entity.WordFile;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClicentWord;
import com.mk.hanyu.net.AsyncHttpClientRmark;
import com.mk.hanyu.ui.adpter.HlistAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ImgScanHelper;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.view.HorizontalListView;
import com.mk.hanyu.view.HtmlTextView.HtmlTextView;
import com.mk.hanyu.view.WordLoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 公告详情界面
 */
public class GongGaoCommentActivity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener, AsyncHttpClicentWord.WordListener,
        AdapterView.OnItemLongClickListener {

    /**
     * Filled by the generated view binder; a click on the back view only finishes the activity
     * through onClick.
     */
    @BindView(R.id.tv_gonggao_comment_back)
    TextView tv_gonggao_comment_back;// 返回
    @BindView(R.id.tv_gonggao_comment_title)
    TextView tv_gonggao_comment_title;

    @BindView(R.id.tv_gonggao_title1)
    TextView tv_gonggao_title1;// 标题
    /**
     * Shows the announcement content as HTML, with a local image getter for embedded pictures.
     */
    @BindView(R.id.tv_gonggao_content1)
    HtmlTextView tv_gonggao_content1;// 内容
    @BindView(R.id.tv_gonggao_time1)
    TextView tv_gonggao_time1;// 时间
    @BindView(R.id.sc_content)
    ScrollView mScContent;
    /**
     * Replaced again by findViewById in getWordFiles when a file list arrives.
     */
    @BindView(R.id.hlist_word)
    HorizontalListView hlist_word;
    String id;// 公告id
    String uid;// 用户id
    @BindView(R.id.gonggao_comment_img)
    ImageView img;
    /**
     * Created only in getWordFiles; both item click handlers read WordFile entries from it by
     * position.
     */
    HlistAdapter adapter;
    String fgid;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_gong_gao_comment;
    }

    @Override
    protected void afterInstanceView() {
        // Both extras must be present: getExtras() and the GongGao cast expect the caller to have
        // put the announcement under the key gongGao.
        GongGao gg = (GongGao) getIntent().getExtras().get("gongGao");
        fgid = (String) getIntent().getExtras().get("id");
        id = gg.getId();
        SharedPreferences settings = getSharedPreferences("setting", MODE_PRIVATE);
        // uid comes from the private setting preferences and is null if none was saved.
        uid = settings.getString("uid", null);
        initView(gg);
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void loadDataFirst() {

    }

    public void initView(GongGao gg) {
        tv_gonggao_title1.setText(gg.getTitle());
        tv_gonggao_content1.setHtmlFromString(gg.getContent(),
                new HtmlTextView.LocalImageGetter());
        tv_gonggao_time1.setText(gg.getFtime());
        tv_gonggao_comment_back.setOnClickListener(this);
        // Glide loads the picture into img asynchronously; the same URL is wrapped in a
        // one-element list so ImgScanHelper can open it at index 0.
        Glide.with(this)
                .load(gg.getnPicture())
                .into(img);
        final List<String> imgList = new ArrayList<>();
        imgList.add(gg.getnPicture());
        img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                new ImgScanHelper(GongGaoCommentActivity.this, imgList, 0).show();
            }
        });
        // ntype is the category word the list asks by (物业 / 政府).
        if ("政府".equals(gg.getDtype())) {
            tv_gonggao_comment_title.setText("政府公告");
        } else {
            tv_gonggao_comment_title.setText("物业公告");
        }
    }

    // 获取文件列表资料
    public void getWordDatas() {
        // PublicConnection supplies the server base; null means none is configured, so the user
        // gets a toast and no request is made.
        String connection = new PublicConnection(this).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // Files are listed by announcement id, e.g. base + /APPWY/appFileList?did=42; the
            // request is issued by constructing the client, and the reference is not kept.
            String url = connection + "/APPWY/appFileList?did=" + id;
            AsyncHttpClicentWord ach = new AsyncHttpClicentWord(this, this, url);
        }
    }

    public void getWordFiles(List<WordFile> data) {
        // A null list leaves any earlier adapter in place; a non-null list, even an empty one,
        // gets a fresh HlistAdapter plus the click and long-click handlers.
        if (data != null) {
            hlist_word = (HorizontalListView) findViewById(R.id.hlist_word);
            adapter = new HlistAdapter(this, data);
            hlist_word.setAdapter(adapter);
            hlist_word.setOnItemClickListener(this);
            hlist_word.setOnItemLongClickListener(this);
        }

    }

    // 查看改变是否已读状态
    public void changeRmark() {
        String connection = new PublicConnection(this).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // Sends the announcement id and this user's uid, e.g. base +
            // /APPWY/appUpdateReplyinfo?id=7&uid=15.
            String url = connection + "/APPWY/appUpdateReplyinfo?id=" + id
                    + "&uid="
                    + uid;
            AsyncHttpClientRmark ash = new AsyncHttpClientRmark();
            ash.rmark(this, url);
        }
    }

    @Override
    public void onClick(View v) {
        finish();

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                   long id) {
        // A long press only deletes a local copy; the name is resolved inside the documents
        // folder.
        WordFile w = adapter.getItem(position);
        String url = w.getFileUrl();
        String name = w.getFileName();
        System.out.println("url" + url);
        System.out.println("name" + name);
        final File folder = new File("/mnt/sdcard/documents");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        final File file = new File(folder, name);
        // isInsideFolder rejects names such as ../x that resolve outside the folder, so the delete
        // below can only reach files under it.
        if (!isInsideFolder(folder, file)) {
            return true;
        }
        if (!file.exists()) {
            Toast.makeText(this, "该文件还没有下载！", Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("您确定要删除该文件吗？");
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletion runs only after the positive button is pressed.
                            file.delete();
                        }
                    });
            builder.setNegativeButton("取消", null);
            builder.show();
        }
        // The long press is reported as consumed in every case, including when the path was
        // rejected.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WordFile w = adapter.getItem(position);
        String url = w.getFileUrl();
        String name = w.getFileName();
        final File folder = new File("/mnt/sdcard/documents");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        final File file = new File(folder, name);
        // A name that escapes the folder is reported as a failed download instead of being opened
        // or fetched.
        if (!isInsideFolder(folder, file)) {
            Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Existence alone decides: a file already on disk goes to any app that views
        // application/msword, and when no such app exists the ActivityNotFoundException becomes a
        // toast.
        if (file.exists()) {
            Uri path = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "application/msword");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No Application Available to View WORD",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // With no local copy, the dialog is shown and the download starts.
            showLoadingDialog(url, name);
        }
    }

    /**
     * 显示下载loading
     */
    WordLoadingDialog wordLoadingDialog;
    ProgressBar pb_loading_word;
    TextView tv_loading_num;
    Button bt_exit_word;
    /**
     * Message codes that the download threads post to handler; each value selects one case in
     * handleMessage.
     */
    protected static final int DOWN_LOAD_ERROR = 0X1;
    protected static final int SERVER_ERROR = 0X2;
    protected static final int DOWN_OVER = 0X3;
    protected static final int DOWN_PROGRESS = 0X4;
    protected static final int DOWN_QUIT = 0X5;
    /**
     * threadCount sets how many ranges loading splits the file into. runningThread counts workers
     * not yet finished, and threadFinsh reports completion when it reaches zero. Both are static,
     * so they are shared by every instance of the activity.
     */
    public static int threadCount = 1;
    public static int runningThread = 1;// 正在运行线程数
    /**
     * Content length of the file being downloaded; loading sets it on its background thread and
     * handler uses it to turn byte counts into percentages.
     */
    int length;
    /**
     * Holds the last worker started in loading; with threadCount 1 it is the only one.
     */
    DownLoad downLoad;
    // 为false时下载线程停止下载
    private boolean flag = true;

    /**
     * Builds the progress dialog and its cancel button, then calls loading. The dialog is not
     * cancelable, so the button is the only way to close it before the download ends.
     */
    private void showLoadingDialog(final String path, final String name) {
        wordLoadingDialog = new WordLoadingDialog(this,
                R.style.CustomDialog_fill);
        View replyView = wordLoadingDialog.getCustomView();
        pb_loading_word = (ProgressBar) replyView
                .findViewById(R.id.pb_loading_word);
        tv_loading_num = (TextView) replyView.findViewById(R.id.tv_loading_num);
        bt_exit_word = (Button) replyView.findViewById(R.id.bt_exit_word);
        bt_exit_word.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancelling clears flag, so at its next chunk the worker stops posting progress
                // and sends DOWN_QUIT; the first thread's offset file and the partial file are
                // deleted here too.
                wordLoadingDialog.dismiss();
                downLoad.interrupted();
                flag = false;
                // 删除下载的所有内容
                File logFile = new File("/mnt/sdcard/documents/1.txt");
                if (logFile.exists()) {
                    logFile.delete();
                }
                File downLoadItem = new File("/mnt/sdcard/documents", name);
                if (downLoadItem.exists()) {
                    downLoadItem.delete();
                }

            }
        });
        wordLoadingDialog.setCancelable(false);
        wordLoadingDialog.show();
        // 下载服务器上的文件
        loading(path,name);
    }

    /**
     * Created while the activity is constructed, so its messages run on the main thread, where the
     * dialog and text views may be touched.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            switch (msg.what) {

                case DOWN_LOAD_ERROR:
                    // 显示下载失败
                    Toast.makeText(getApplicationContext(), "下载失败",
                            Toast.LENGTH_SHORT).show();
                    wordLoadingDialog.dismiss();
                    break;

                case SERVER_ERROR:
                    Toast.makeText(getApplicationContext(), "服务器错误，下载失败",
                            Toast.LENGTH_SHORT).show();
                    wordLoadingDialog.dismiss();
                    break;

                case DOWN_OVER:
                    Toast.makeText(getApplicationContext(), "下载完成",
                            Toast.LENGTH_SHORT).show();
                    wordLoadingDialog.dismiss();
                    break;

                case DOWN_PROGRESS:
                    // 下载进度文本显示
                    int currentPosition = (Integer) msg.obj;
                    // Turns a byte count into a whole percent: 512 of a length of 2048 gives 0.25,
                    // shown as 25%.
                    double percent = 1.0 * currentPosition / length;
                    currentPosition = (int) (percent * 100);
                    tv_loading_num.setText(currentPosition + "%");
                    tv_loading_num.invalidate();
                    break;
                case DOWN_QUIT:
                    // Sets flag back so a later download posts progress again, and removes the
                    // first thread's offset file so the next attempt starts from zero.
                    flag = true;

                    File logFile = new File("/mnt/sdcard/documents/1.txt");
                    if (logFile.exists()) {
                        logFile.delete();
                    }
                    Toast.makeText(getApplicationContext(), "取消下载",
                            Toast.LENGTH_SHORT).show();
                    wordLoadingDialog.dismiss();

                    break;
            }

        }

        ;

    };

    /**
     * Runs the size request off the UI thread. On 200 it preallocates the target file to the
     * reported length and starts threadCount workers. Any other status posts SERVER_ERROR, and an
     * IOException posts DOWN_LOAD_ERROR.
     */
    public void loading(final String path, final String name) {
        new Thread() {
            public void run() {
                try {
                    LogUtil.i("message", "try开始");
                    File folder = new File("/mnt/sdcard/documents");
                    // Rejects a name that resolves outside the documents folder before anything is
                    // fetched or written.
                    if (!isInsideFolder(folder, new File(folder, name))) {
                        Message message = Message.obtain();
                        message.what = DOWN_LOAD_ERROR;
                        handler.sendMessage(message);
                        return;
                    }
                    URL url = new URL(path);
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(5000);
                    int code = conn.getResponseCode();
                    LogUtil.i("message", code + "");
                    if (code == HttpURLConnection.HTTP_OK) {// 请求成功,否则服务器内部错误
                        // 获取文件的大小
                        length = conn.getContentLength();
                        pb_loading_word.setMax(length);
                        System.out.println("文件的大小" + length + "字节");
                        RandomAccessFile raf = new RandomAccessFile(
                                "/mnt/sdcard/documents/" + name, "rwd");
                        // setLength preallocates the whole file, so each worker can seek to its
                        // own start and write in place.
                        raf.setLength(length);
                        raf.close();

                        // Ranges come from integer division. With length 2048 and two threads they
                        // are 0–1023 and 1024–2048; with one thread it is 0–2048, because the last
                        // thread's end is set to length.
                        int size = length / threadCount;
                        for (int i = 1; i <= threadCount; i++) {
                            int startIndex = (i - 1) * size;
                            int endIndex = i * size - 1;
                            if (i == threadCount) {
                                endIndex = length;
                            }
                            System.out.println("线程" + i + "下载：---"
                                    + startIndex + "-->" + endIndex);
                            downLoad = new DownLoad(path, name, i, startIndex,
                                    endIndex);
                            downLoad.start();
                        }

                    } else {// 服务器错误
                        System.out.println("服务器错误");
                        Message message = Message.obtain();
                        message.what = SERVER_ERROR;
                        handler.sendMessage(message);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Message message = Message.obtain();
                    message.what = DOWN_LOAD_ERROR;
                    handler.sendMessage(message);
                }
            }

            ;
        }.start();
    }

    private static boolean isInsideFolder(File folder, File file) {
        try {
            // The separator is appended so that a sibling such as documents2 fails the prefix
            // test. Canonical paths resolve .. and links before the comparison, and an IOException
            // counts as outside.
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Fetches one byte range with a Range header and writes it at its offset in the shared file,
     * recording its position so an interrupted range can resume.
     */
    public class DownLoad extends Thread {

        private int threadId;
        private int startIndex;
        private int endIndex;
        private String path;
        private String name;

        public DownLoad(String path, String name, int threadId,
                        int startIndex, int endIndex) {
            this.path = path;
            this.name = name;
            this.threadId = threadId;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }

        public void run() {
            try {
                // Resume: if this thread's offset file holds 1500 and startIndex is 0, then 1500
                // bytes are added to currentProgress and the request starts at 1500.
                File logFile = new File("/mnt/sdcard/documents/"
                        + this.threadId + ".txt");
                if (logFile.exists()) {
                    FileInputStream fis = new FileInputStream(logFile);
                    byte[] temp = new byte[1024];
                    int leng = fis.read(temp);
                    String downLoadLen = new String(temp, 0, leng);
                    int downLoadLenInt = Integer.parseInt(downLoadLen);// 已经下载到的位置
                    int alreadyDownLoadLen = downLoadLenInt - startIndex;// 本线程已下载的文件长度
                    currentProgress += alreadyDownLoadLen;
                    startIndex = downLoadLenInt;
                    fis.close();
                }

                URL url = new URL(path);
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(5000);
                // 请求服务器下载部分文件的指定位置
                conn.setRequestProperty("Range", "bytes=" + startIndex + "-"
                        + endIndex);// 设置获取实体数据的范围
                System.out.println("线程真实的" + this.threadId + "下载：---"
                        + startIndex + "-->" + endIndex);
                int code = conn.getResponseCode();
                System.out.println("code" + code);
                // Only 206 Partial Content is accepted; any other status, including 200, writes
                // nothing in this thread.
                if (code == HttpURLConnection.HTTP_PARTIAL) {
                    InputStream is = conn.getInputStream();

                    RandomAccessFile raf = new RandomAccessFile(
                            "/mnt/sdcard/documents/" + name, "rwd");
                    raf.seek(startIndex);
                    int total = 0;
                    byte[] bs = new byte[1024];
                    int len;
                    while ((len = is.read(bs)) != -1) {
                        // After every chunk the offset file is rewritten with the absolute
                        // position reached, e.g. 1500 + 1024 = 2524, which the resume step reads
                        // back.
                        RandomAccessFile rf = new RandomAccessFile(
                                "/mnt/sdcard/documents/" + this.threadId
                                        + ".txt", "rwd");
                        raf.write(bs, 0, len);
                        total += len;
                        System.out.println("线程" + this.threadId + "下载了" + total);
                        rf.write(("" + (startIndex + total)).getBytes());
                        rf.close();
                        // While flag is true, each chunk is added to currentProgress and the
                        // running total is posted. Once cancel clears flag, the loop posts
                        // DOWN_QUIT, zeroes the total and stops.
                        if (flag) {
                            synchronized (this) {
                                // 累加下载文件的总进度
                                currentProgress += len;
                                pb_loading_word
                                        .setProgress(currentProgress);
                                System.out.println("currentProgress-------"
                                        + currentProgress);
                                Message message = Message.obtain();
                                message.what = DOWN_PROGRESS;
                                message.obj = currentProgress;
                                handler.sendMessage(message);
                            }
                        } else {
                            System.out.println("文件下载取消，删除所有的下载记录");
                            Message message = Message.obtain();
                            message.what = DOWN_QUIT;
                            handler.sendMessage(message);
                            currentProgress = 0;
                            break;
                        }
                    }
                    is.close();
                    raf.close();
                    System.out.println("线程" + this.threadId + "-------------------------下载完毕了");
                    // When the stream ends, the first thread's offset file is removed, and
                    // DOWN_OVER is posted if the target file still exists.
                    File log = new File("/mnt/sdcard/documents/1.txt");
                    if (log.exists()) {
                        log.delete();
                    }

                    File downLoadItem = new File("/mnt/sdcard/documents", name);
                    if (downLoadItem.exists()) {
                        System.out.println("文件下载完毕，删除所有的下载记录");
                        Message message = Message.obtain();
                        message.what = DOWN_OVER;
                        handler.sendMessage(message);
                    }
                    wordLoadingDialog.dismiss();
                } else {
                    System.out.println("线程" + this.threadId + "下载失败了");
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The finally block makes every exit, including failures, count this worker as
                // finished.
                threadFinsh(name);
            }
        }

        /**
         * Synchronized on the worker, it decrements the shared runningThread. At zero it clears
         * the offset file and posts DOWN_OVER if the downloaded file exists.
         */
        public synchronized void threadFinsh(String name) {
            runningThread--;
            if (runningThread == 0) {
                File log = new File("/mnt/sdcard/documents/1.txt");
                if (log.exists()) {
                    log.delete();
                }
                File downLoadItem = new File("/mnt/sdcard/documents", name);
                if (downLoadItem.exists()) {
                    System.out.println("文件下载完毕，删除所有的下载记录");
                    Message message = Message.obtain();
                    message.what = DOWN_OVER;
                    handler.sendMessage(message);
                }

            }
        }
    }

    // 已下载的总字节数
    public int currentProgress = 0;
}
