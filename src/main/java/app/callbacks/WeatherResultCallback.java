/*
 * Handles the weather reply for a location fix. Only a success that also carries data stores the
 * realtime info, redraws the mark in the static selMark and stops locating. On failure locating
 * keeps running, so MarkLocationListener can send a new request on the next fix.
 */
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
    public final void onResult(boolean success, String msg, Object data) {
        Weather weather = (Weather) data;

        if (success && weather != null) {
            MarkCameraActivity.setWeather(activity, weather.realtime.info);
            MarkCameraActivity.applyMark(activity, MarkCameraActivity.selMark);
            MarkCameraActivity.stopLocating(activity);
        }
    }
}
