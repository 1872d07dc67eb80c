/*
 * Declares the HTTP endpoints for media browsing, playback control, favourites, play history and
 * search as a Retrofit service interface. A Retrofit instance built elsewhere turns each method
 * into a Call whose response body comes back as a raw String, so the caller does all parsing, and
 * nothing is sent until the Call is executed or enqueued. Reads are GETs that pass identifiers,
 * paging and filters as query or path parameters. Commands are POSTs that take a RequestBody the
 * caller builds.
 */
package com.iflytek.home.sdk.api

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MediaApi {

    /**
     * Two overloads hit the same endpoint: this one adds device_id, and the other sends no query
     * at all.
     */
    @GET("/sdk/v1/media/groups")
    fun loadCategories(@Query("device_id") deviceId: String): Call<String>

    @GET("/sdk/v1/media/groups")
    fun loadCategories(): Call<String>

    /**
     * 加载专辑合集分页
     */
    @GET("/sdk/v1/media/groups/{id}/items")
    fun getSongs(
            @Path("id") id: String,
            @Query("page") page: Int,
            @Query("limit") limit: Int): Call<String>

    @POST("/sdk/v1/media_control/play_group")
    fun playGroupMusic(@Body body: RequestBody): Call<String>

    @POST("/sdk/v1/media_control/stop")
    fun stopMusic(@Query("device_id") deviceId: String): Call<String>

    @POST("/sdk/v1/media_control/resume")
    fun resumeMusic(@Query("device_id") deviceId: String): Call<String>

    /**
     * Only this endpoint sets Content-Type statically, and that header takes precedence over the
     * media type of the RequestBody passed in; the other POST bodies keep the type of their own
     * RequestBody.
     */
    @Headers("Content-Type: application/json")
    @POST("/sdk/v1/media_control/play")
    fun playMusic(@Body body: RequestBody): Call<String>

    @POST("/sdk/v1/media_control/prev")
    fun playPrevMusic(@Query("device_id") deviceId: String): Call<String>

    @POST("/sdk/v1/media_control/next")
    fun playNextMusic(@Query("device_id") deviceId: String): Call<String>

    /**
     * A null deviceId drops device_id from the query rather than sending an empty value;
     * getSongCollections below reads the same path filtered by tag_id instead of source_type.
     */
    @GET("/sdk/v1/media/collections")
    fun getCollections(@Query("device_id") deviceId: String?,
                       @Query("source_type") sourceType: String) : Call<String>

    @GET("/sdk/v1/media/collections")
    fun getSongCollections(@Query("device_id") deviceId: String,
                           @Query("tag_id") tagId: Int) : Call<String>

    @GET("/sdk/v1/media/collection/tags")
    fun getCollectionTags(): Call<String>

    @GET("/sdk/v1/media/sources")
    fun getCollectionSource(): Call<String>

    @POST("/sdk/v1/media_control/set_volume")
    fun adjustVolume(@Body body: RequestBody): Call<String>

    @POST("/sdk/v1/media_control/play_collections")
    fun playCollections(@Body body: RequestBody): Call<String>

    /**
     * Shares the /media/like path with musicCollected, so both send whatever body the caller
     * supplies to one endpoint.
     */
    @POST("/sdk/v1/media/like")
    fun addToLike(@Body body: RequestBody): Call<String>

    /**
     * Same path as unlikeSongs; unlikeSource goes to a separate endpoint.
     */
    @POST("/sdk/v1/media/unlike")
    fun deleteCollected(@Body body: RequestBody): Call<String>

    @GET("/sdk/v1/media/async_kugou_collections")
    fun asyncCollection(): Call<String>

    @POST("/sdk/v1/media/like")
    fun musicCollected(@Body body: RequestBody): Call<String>


    @POST("/sdk/v1/media/unlike_source")
    fun unlikeSource(@Body body: RequestBody): Call<String>

    @POST("/sdk/v1/media/unlike")
    fun unlikeSongs(@Body body: RequestBody): Call<String>

    /**
     * A null deviceId omits device_id, while keyword, page and limit are always sent.
     */
    @GET("/sdk/v1/media/search")
    fun search(@Query("device_id") deviceId: String?,
               @Query("keyword") keyword: String,
               @Query("page") page: Int,
               @Query("limit") limit: Int): Call<String>

    @GET("/sdk/v1/media_control/state")
    fun getPlayState(@Query("device_id") deviceId: String): Call<String>

    /**
     * Retrofit URL-encodes sectionId into the path segment.
     */
    @GET("/sdk/v1/media/sections/{section_id}")
    fun getGroupsSection(@Path("section_id") sectionId: String,
                         @Query("device_id") deviceId: String): Call<String>

    @GET("/sdk/v1/media/playlist")
    fun getPlayList(@Query("device_id") deviceId: String): Call<String>

    @POST("/sdk/v1/media_control/play_now")
    fun playPlayList(@Body body: RequestBody): Call<String>

    @POST("/sdk/v1//media_control/liusheng_transform")
    fun changeLiuShengVoice(@Body body: RequestBody): Call<String>

    @POST("/sdk/v1/media_control/liusheng_transform_clear")
    fun clearLiuShengVoice(@Body body: RequestBody): Call<String>

    /**
     * Records are filtered by tagId; playRecord and deleteRecord below act on entries through POST
     * bodies.
     */
    @GET("/sdk/v1/media/records")
    fun loadPlaybackRecord(@Query("device_id") deviceId: String,
                           @Query("tag_id") tagId: Int): Call<String>

    @GET("/sdk/v1/media/records/tags")
    fun loadRecordTag(): Call<String>

    @POST("/sdk/v1/media_control/play_album")
    fun playAlbum(@Body body: RequestBody): Call<String>

    @POST("/sdk/v1/media/records/play")
    fun playRecord(@Body body: RequestBody): Call<String>

    @POST("/sdk/v1/media/records/delete")
    fun deleteRecord(@Body body: RequestBody): Call<String>

    /**
     * albumId fills the path, and a null sourceType or business is left out of the query, while
     * page and limit are always sent.
     */
    @GET("/sdk/v1/media/album/{album_id}")
    fun getAlbum(@Path("album_id") albumId: String,
                 @Query("device_id") deviceId: String,
                 @Query("source_type") sourceType: String?,
                 @Query("business") business: String?,
                 @Query("page") page: Int,
                 @Query("limit") limit: Int): Call<String>
}
