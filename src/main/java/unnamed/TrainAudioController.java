/*
 * Records, plays and uploads training audio clips identified by string ids, and reports each
 * refusal or outcome through the TrainAudioCallback given to setCallback. Recordings are written
 * to a train_records folder under the app root directory, which the constructor creates. Each
 * request first checks its arguments and the current state, and on failure reports a code and
 * message instead of throwing, so the callback must be set before any request. recordingId and
 * playingId keep the last accepted ids so that stop calls can be matched to them. reset releases
 * the recorder, the player and the engine and deletes the folder.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 音频加训接口的实现类
 */
class TrainAudioController implements TrainAudioApi {
    private final Context context;
    //录音控制类
    AudioRecorder audioRecorder;
    TrainAudioCallback callback;
    String recordingId;
    String playingId;
    private TrainEngine trainEngine;
    private String trainRecordDir;
    /**
     * 播放音频监听器
     */
    private com.iflytek.voiceplatform.a.b.a playerListener = new PlayerListenerImpl(this);

    /**
     * 训练引擎监听器
     */
    private final TrainEngineListener trainEngineListener = new TrainEngineListenerImpl(this);

    /**
     * 播放音频类
     */
    private com.iflytek.voiceplatform.a.b.b audioPlayer;

    /**
     * 构造
     *
     * @param context 上下文
     */
    TrainAudioController(Context context) {
        this.context = context;
        audioRecorder = new AudioRecorder(context);
        trainRecordDir = FileUtils.getRootDir(AppContext.getContext(), true).getAbsolutePath() + File.separator + "train_records";
        FileUtils.mkdirs(trainRecordDir);
    }

    @Override
    public void reset() {
        Logger.debug("TrainAudioController", "reset()");
        // The recorder is released before the folder holding its files is deleted. The player gets
        // a null listener before b() is called and the reference is dropped.
        audioRecorder.release();
        FileUtils.delete(trainRecordDir);
        if (audioPlayer != null) {
            audioPlayer.a((com.iflytek.voiceplatform.a.b.a) null);
            audioPlayer.b();
            audioPlayer = null;
        }
        if (trainEngine != null) {
            trainEngine.release();
            trainEngine = null;
        }
    }

    @Override
    public void setCallback(TrainAudioCallback callback) {
        this.callback = callback;
    }

    @Override
    public void startRecord2(String id) {
        Logger.debug("TrainAudioController", "startRecord()| id= " + id);
        if (StringUtils.isEmpty(id)) {
            callback.onRecordResult(id, "603", "id is empty");
            return;
        }

        if (audioRecorder.isRecording()) {
            callback.onRecordResult(id, "601", "recording, only stop supported");
            return;
        }

        // The train engine is created on the first accepted recording, gets its listener once, and
        // is kept until reset.
        if (trainEngine == null) {
            trainEngine = new TrainEngine(context);
            trainEngine.setListener(trainEngineListener);
        }

        // The id is stored before starting so that stopRecord2 can match it. The result arrives
        // through RecordCallback, which is given this controller.
        recordingId = id;
        audioRecorder.start(id, trainRecordDir, new RecordCallback(this));
    }

    @Override
    public void playAudio2(String id, String filePath) {
        Logger.debug("TrainAudioController", "playAudio()| id= " + id + " filePath= " + filePath);
        if (StringUtils.isEmpty(id) || StringUtils.isEmpty(filePath)) {
            callback.onPlayResult(id, "603", "param is illegal");
            return;
        }

        if (!FileUtils.exists(filePath)) {
            callback.onPlayResult(id, "607", "file deleted");
            return;
        }

        // If the existing player reports c() as true, the new request is refused. Otherwise it is
        // detached, b() is called on it, and a new player takes its place.
        if (audioPlayer != null) {
            if (audioPlayer.c()) {
                callback.onPlayResult(id, "602", "playing, only stop supported");
                return;
            }
            audioPlayer.a((com.iflytek.voiceplatform.a.b.a) null);
            audioPlayer.b();
            audioPlayer = null;
        }

        playingId = id;
        audioPlayer = new com.iflytek.voiceplatform.a.b.b(context, playerListener);
        audioPlayer.a(filePath);
    }

    @Override
    public void uploadFile2(String id, String token, String filePath, String compressCode) {
        Logger.debug("TrainAudioController", "uploadFile()| id= " + id + " filePath= " + filePath + " compressCode= " + compressCode);
        if (StringUtils.isEmpty(id) || StringUtils.isEmpty(filePath)) {
            callback.onUploadResult(id, "603", "param is empty");
            return;
        }

        if (!FileUtils.exists(filePath)) {
            callback.onUploadResult(id, "607", "file deleted");
            return;
        }

        long startTime = System.currentTimeMillis();

        UploadRequest uploadRequest = new HttpUploadRequest(AppContext.getAppId(), AppContext.getAppKey(), token, startTime);
        uploadRequest.setCallback(new UploadCallback(this,id));
        // The whole file is read into memory and sent with first argument 0. The result comes back
        // through UploadCallback, tagged with this id.
        uploadRequest.upload(0, "https://open.xfliusheng.com/api/train/uploadfile/wav", FileUtils.readBytes(filePath));
    }

    @Override
    public String getTrainRecordDir() {
        return trainRecordDir;
    }

    @Override
    public void stopRecord2(String id) {
        Logger.debug("TrainAudioController", "stopRecord()| id= " + id);
        if (StringUtils.isEmpty(id)) {
            callback.onRecordResult(id, "603", "id is empty");
            return;
        }

        if (!audioRecorder.isRecording()) {
            callback.onRecordResult(id, "605", "not recording");
            return;
        }

        // The checks run in order: empty id, then no active recording, then id mismatch. So an
        // empty id reports "id is empty" even while recording.
        if (!StringUtils.isEquals(recordingId, id)) {
            callback.onRecordResult(id, "604", "id not match");
            return;
        }

        audioRecorder.stop();
    }

    @Override
    public void stopPlay2(String id) {
        Logger.debug("TrainAudioController", "stopPlay()| id= " + id);
        if (StringUtils.isEmpty(id)) {
            callback.onPlayResult(id, "603", "id is empty");
            return;
        }

        if (audioPlayer == null || !audioPlayer.c()) {
            callback.onPlayResult(id, "606", "stop while not playing");
            return;
        }

        // Like stopRecord2, the id must equal the one from the last accepted playAudio2 before a()
        // is called on the player.
        if (!StringUtils.isEquals(playingId, id)) {
            callback.onPlayResult(id, "604", "id not match");
            return;
        }

        if (audioPlayer != null) {
            audioPlayer.a();
        }
    }
}
