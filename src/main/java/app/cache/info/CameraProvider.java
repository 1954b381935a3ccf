package app.cache.info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.List;

import app.net.collect.AppInfoCollector;
import app.cpufreq.job.ScheduledJob;
import app.records.tables.IntTableWriter;
import app.device.probe.NameEncoder;
import app.cache.util.Report;
import base.job.ItemTypes;
import data.buffer.builder.Action;

@SuppressLint("LongLogTag")
public class CameraProvider extends ScheduledJob {

    public CameraProvider(Context context, AppInfoCollector collector) {
        super(context, collector);
    }

    @Override
    public ItemTypes.Kind getKind() {
        return null;
    }


    //
    // 속성
    //

    @Override
    public int getId() {
        return 20;
    }


    //
    // 수집
    //

    // 기기 카메라 정보를 수집한다.
    @Override
    public int compute(Action tx) {
        // 카메라 정보
        int numOfCameras;
        String backSize = "";
        String frontSize = "";
        // Every camera that reaches the flash step overwrites this value, so the last such camera
        // decides it. It stays -1 only when no camera gets that far.
        byte flash = -1;                // -1: 미확인, 0: 플래시 없음, 1: 플래시 있음

        if (NameEncoder.camera2Enabled) {
            //
            // CAMERA2 API
            //

            CameraManager mgr = (CameraManager)getContext().getSystemService(Context.CAMERA_SERVICE);
            // Without a camera manager, 0 is returned and no record is written.
            if (null == mgr) {
                return 0;
            }

            // If getCameraIdList throws, -1 is what gets recorded, which keeps a failed query
            // apart from a device with zero cameras.
            numOfCameras = -1;
            try {
                // 카메라별 상세 정보 수집
                String[] cameraIds = mgr.getCameraIdList();
                numOfCameras = cameraIds.length;
                for (String id : cameraIds) {
                    CameraCharacteristics chars = mgr.getCameraCharacteristics(id);

                    // 카메라의 방향. 전면 또는 후면
                    Integer facing = chars.get(CameraCharacteristics.LENS_FACING);
                    if (null == facing) {
                        // Cameras with no facing, configuration map or output size still count in
                        // numOfCameras but set no size or flash value.
                        continue;
                    }

                    // 해상도
                    StreamConfigurationMap configMap = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (null == configMap) {
                        continue;
                    }
                    Size[] sizes = configMap.getOutputSizes(SurfaceTexture.class);
                    if (sizes == null || sizes.length == 0) {
                        continue;
                    }
                    // Only the first listed SurfaceTexture size is kept. The float casts turn
                    // 4032x3024 into "4032.0x3024.0".
                    Size size = sizes[0];
                    String sizeStr = (float)size.getWidth() + "x" + ((float)size.getHeight());
                    if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                        frontSize = sizeStr;
                    } else if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                        backSize = sizeStr;
                    }

                    // 플래시 정보
                    Boolean hasFlash = chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    flash = (byte) (Boolean.TRUE.equals(hasFlash) ? 1 : 0);
                }
            } catch (Throwable t) {
                // A failure partway through keeps the sizes and flash set by earlier cameras, and
                // the record is still written.
                Report.report(t);               // 실패한 경우에도 표시할 수 있는 정보는 표시.
            }
        } else {
            //
            // 구식 Camera 1 API ( deprecated )
            //

            if (!NameEncoder.hasPermission(getContext(), Manifest.permission.CAMERA)) {
                // Without the CAMERA permission nothing is written, because this path has to open
                // each camera.
                return 0;
            }

            numOfCameras = Camera.getNumberOfCameras();

            for (int i = 0; i < numOfCameras; i++) {
                try {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, info);

                    // Parameters are readable only from an opened camera. A camera that cannot be
                    // opened throws and is skipped by the catch below.
                    Camera camera = Camera.open(i);             // Camera1

                    Camera.Parameters params = camera.getParameters();

                    // 해상도
                    Camera.Size pictureSize = params.getPictureSize();
                    // Camera1 sizes are ints, so this path writes "4032x3024" without the ".0"
                    // that the Camera2 path produces.
                    String sizeStr = pictureSize.width + "x" + pictureSize.height;
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        frontSize = sizeStr;
                    } else if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        backSize = sizeStr;
                    }

                    // 플래시 정보
                    List<String> flashModes;
                    // Flash counts as present only when a current mode is reported and the
                    // supported mode list is non-empty.
                    boolean hasFlash = ((params.getFlashMode() != null)
                            && ((flashModes = params.getSupportedFlashModes()) != null)
                            && (flashModes.isEmpty() == false));
                    flash = (byte) ((!hasFlash) ? 0 : 1);

                    camera.release();
                } catch (Exception e) {
                    // 열 수 없는 카메라는 건너뛴다.
                }
            }
        }

        return IntTableWriter.createTable(
                tx,
                numOfCameras,
                NameEncoder.encode(tx, frontSize),
                NameEncoder.encode(tx, backSize),
                flash
        );
    }


    @Override
    public ItemTypes.Category getCategory() {
        return ItemTypes.CAMERA;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public ItemTypes.Kind getSubKind() {
        return null;
    }

}
