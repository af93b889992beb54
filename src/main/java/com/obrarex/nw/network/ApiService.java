/*
 * Retrofit builds the implementation of this interface in ApiClient, and each path is resolved
 * against the base URL given there. Each method's return type is the class that ApiClient posts on
 * the bus when the call succeeds. @Body objects are turned into JSON by Gson from their field
 * names, so snake_case fields such as last_name are the JSON keys.
 */
package com.obrarex.nw.network;

import com.obrarex.nw.network.events.AreasResultEvents;
import com.obrarex.nw.network.events.AttendanceEventResponse;
import com.obrarex.nw.network.events.AttendanceResponse;
import com.obrarex.nw.network.events.EventsResponse;
import com.obrarex.nw.network.events.IndustriesResultsFilter;
import com.obrarex.nw.network.events.ResponseEventsFilter;
import com.obrarex.nw.network.events.SuccessAreasResponseEvent;
import com.obrarex.nw.network.events.SuccessImageUpLoadResponse;
import com.obrarex.nw.network.events.SuccessIndustriesResponseEvent;
import com.obrarex.nw.network.events.SuccessLoginResponseEvent;
import com.obrarex.nw.network.events.SuccessResetPasswordResponseEvent;
import com.obrarex.nw.network.model.ResetPassowrdRequest;
import com.obrarex.nw.network.model.SignupRequest;
import com.obrarex.nw.network.model.UserProfile;
import com.obrarex.nw.network.model.UserResponseDetail;
import com.obrarex.nw.network.model.UserUpdateObjectRequest;
import com.obrarex.nw.network.model.UserUpdateResponse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The backend's calls; every answer has the {success, response, info} shape.
 */
public interface ApiService {

    @POST("users/login")
    Call<SuccessLoginResponseEvent> login(@Body UserProfile user);

    /**
     * Signup returns the same class as login, so subscribers to SuccessLoginResponseEvent receive
     * both answers.
     */
    @POST("users")
    Call<SuccessLoginResponseEvent> signup(@Body SignupRequest request);

    @POST("users/reset")
    Call<SuccessResetPasswordResponseEvent> resetPassword(@Body ResetPassowrdRequest request);

    @GET("users/{id}")
    Call<UserResponseDetail> profile(@Path("id") long userId);

    /**
     * Gson leaves null fields out by default, so the PUT body contains only the fields that were
     * set.
     */
    @PUT("users/{id}")
    Call<UserUpdateResponse> updateProfile(@Path("id") long userId, @Body UserUpdateObjectRequest request);

    /**
     * A raw RequestBody is sent as it is, without going through Gson.
     */
    @POST("users/{id}/picture")
    Call<SuccessImageUpLoadResponse> uploadPicture(@Path("id") long userId, @Body RequestBody picture);

    @GET("industries")
    Call<SuccessIndustriesResponseEvent> industries();

    @GET("areas")
    Call<SuccessAreasResponseEvent> areas();

    @GET("events")
    Call<EventsResponse> events();

    /**
     * Shares its endpoint with filterByIndustries. The two differ only in the shape of the body.
     */
    @POST("events/filter")
    Call<ResponseEventsFilter> filterByAreas(@Body AreasResultEvents areas);

    @POST("events/filter")
    Call<ResponseEventsFilter> filterByIndustries(@Body IndustriesResultsFilter industries);

    /**
     * Both path segments come from arguments: the event id first, then the user id.
     */
    @POST("events/{id}/attendance/{user}")
    Call<AttendanceEventResponse> attend(@Path("id") long eventId, @Path("user") long userId);

    @GET("users/{id}/events")
    Call<AttendanceResponse> attendance(@Path("id") long userId);
}
