/*
 * The constructor builds the Retrofit service with Gson and a callback executor that runs on the
 * main looper. Because of that executor, every callback, and so every bus.post, happens on the
 * main thread, which Otto's default Bus requires. Each @Subscribe method maps one request class to
 * one ApiService call and passes it to send. Requests reach this class only while it is registered
 * on the bus. Calls about the user read the id from the stored account at the moment of the
 * request.
 */
package com.obrarex.nw.network;

import android.os.Handler;
import android.os.Looper;

import com.obrarex.nw.network.events.AreasResultEvents;
import com.obrarex.nw.network.events.IndustriesResultsFilter;
import com.obrarex.nw.network.events.RequestAreas;
import com.obrarex.nw.network.events.RequestAttendance;
import com.obrarex.nw.network.events.RequestIndustries;
import com.obrarex.nw.network.events.UserProfileRequest;
import com.obrarex.nw.network.model.Attendance;
import com.obrarex.nw.network.model.EmptyRequest;
import com.obrarex.nw.network.model.ResetPassowrdRequest;
import com.obrarex.nw.network.model.SignupRequest;
import com.obrarex.nw.network.model.UpLoadImageRequest;
import com.obrarex.nw.network.model.UserProfile;
import com.obrarex.nw.network.model.UserUpdateObjectRequest;
import com.obrarex.nw.util.PrefsUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Answers the requests posted on the bus: each one is sent to the backend, and its response
 * event, or an ApiError, is posted back on the bus on the main thread.
 */
public class ApiClient {

    /**
     * The same bus both delivers the requests and carries their answers.
     */
    private final Bus bus;
    private final ApiService service;

    public ApiClient(String baseUrl, Bus bus) {
        this.bus = bus;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build()
                .create(ApiService.class);
    }

    /**
     * The calls about the user act on the stored account.
     */
    private long userId() {
        // Requires a stored account; without one, getActiveAccount would return nothing to read an
        // id from.
        return PrefsUtil.getInstance().getActiveAccount().getId();
    }

    @Subscribe
    public void onLogin(UserProfile user) {
        // A UserProfile posted on the bus is taken as a login attempt.
        send(service.login(user));
    }

    @Subscribe
    public void onSignup(SignupRequest request) {
        send(service.signup(request));
    }

    @Subscribe
    public void onResetPassword(ResetPassowrdRequest request) {
        send(service.resetPassword(request));
    }

    @Subscribe
    public void onProfile(UserProfileRequest request) {
        // The request carries no data; the user id comes only from the stored account.
        send(service.profile(userId()));
    }

    @Subscribe
    public void onUpdateProfile(UserUpdateObjectRequest request) {
        send(service.updateProfile(userId(), request));
    }

    @Subscribe
    public void onUploadImage(UpLoadImageRequest request) {
        // The whole file becomes the body and is labelled image/jpeg, whatever format it really
        // has.
        RequestBody picture = RequestBody.create(MediaType.parse("image/jpeg"), new File(request.getPathFile()));
        send(service.uploadPicture(userId(), picture));
    }

    @Subscribe
    public void onIndustries(RequestIndustries request) {
        send(service.industries());
    }

    @Subscribe
    public void onAreas(RequestAreas request) {
        send(service.areas());
    }

    @Subscribe
    public void onEvents(EmptyRequest request) {
        // Any EmptyRequest posted anywhere fetches the event list.
        send(service.events());
    }

    @Subscribe
    public void onFilterByAreas(AreasResultEvents request) {
        send(service.filterByAreas(request));
    }

    @Subscribe
    public void onFilterByIndustries(IndustriesResultsFilter request) {
        send(service.filterByIndustries(request));
    }

    @Subscribe
    public void onAttend(Attendance request) {
        // The event id comes from the request and the user id comes from the stored account.
        send(service.attend(request.getEvent_id(), userId()));
    }

    @Subscribe
    public void onAttendance(RequestAttendance request) {
        send(service.attendance(userId()));
    }

    /**
     * The body is posted as its own class, so subscribers receive it by its type. A reply that
     * fails or has a null body becomes an ApiError. For example, a 404 with reason "Not Found"
     * gives the message "HTTP 404 Not Found".
     */
    private <T> void send(Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    bus.post(response.body());
                } else {
                    bus.post(new ApiError("HTTP " + response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network or conversion failures land here. The message may be null when the
                // throwable has none.
                bus.post(new ApiError(t.getMessage()));
            }
        });
    }
}
