package app.callbacks;

import flc.ast.activity.MarkCameraActivity;

import stark.common.apis.base.Weather;

import stark.common.basic.retrofit.IReqRetCallback;

public final class WeatherResultCallback implements IReqRetCallback {
    public final MarkCameraActivity activity;

    public WeatherResultCallback(MarkCameraActivity markCameraActivity){
        this.activity = markCameraActivity;
    }
    @Override
    public final void onResult(boolean z, String str, Object obj){
        Weather weather = (Weather) obj;

    // A result is used only when it succeeds and is non-null. Locating is stopped only after a
    // successful weather result.
    if (z && weather != null) {
        String str2 = weather.realtime.info;
        MarkCameraActivity markCameraActivity = activity;
        MarkCameraActivity.setWeather(markCameraActivity, str2);
        // The mark is reapplied with the current selMark, so the new weather shows without a
        // reselect.
        MarkCameraActivity.applyMark(markCameraActivity, MarkCameraActivity.selMark);
        MarkCameraActivity.stopLocating(markCameraActivity);
    }
}
}
