/*
 * Feeds each successful location fix into MarkCameraActivity. City, district and street are stored
 * first, and then a weather request is sent for the city. A null fix or a non-zero error code is
 * ignored, so the activity keeps its earlier values.
 */
package app.callbacks;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import flc.ast.activity.MarkCameraActivity;

public final class MarkLocationListener implements AMapLocationListener {
    public final MarkCameraActivity activity;

    public MarkLocationListener(MarkCameraActivity markCameraActivity){
        this.activity = markCameraActivity;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        String city = aMapLocation.getCity();
        MarkCameraActivity markCameraActivity = activity;
        MarkCameraActivity.setCity(markCameraActivity, city);
        MarkCameraActivity.setDistrict(markCameraActivity, aMapLocation.getDistrict());
        MarkCameraActivity.setStreet(markCameraActivity, aMapLocation.getStreet());
        MarkCameraActivity.requestWeather(markCameraActivity, aMapLocation.getCity());
    }
}
