/*
 * Turns a map of audio/video tracking parameters into one AvEvent. Each field is looked up under
 * its key and converted with asString, asBoolean or asLong. When that gives null, many fields fall
 * back to the tracker passed in: its mediaState, its themeInfo or its settings. Most string
 * fallbacks are passed through StateTwentyTwoLayoutHelper.encode, while values from the map are
 * used as given. Fields without a fallback stay null. The common part comes from
 * SharedUtils.buildAnalyticsEvent, and av_position falls back to the position fixed at
 * construction.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class AvParamsBuilder implements EventMapper {
    /**
     * Used for av_position whenever the map has no usable value for it, so position is never null.
     */
    public final long defaultPosition;
    public final MediaEvent config;
    /**
     * Supplies every fallback. mediaState and themeInfo may each be null, in which case their
     * fallbacks are skipped and the field stays null.
     */
    public final BagAnalyticsTracker playerContext;

    public AvParamsBuilder(long defaultPosition, MediaEvent mediaEvent, BagAnalyticsTracker audioVideoContext) {
        // Only mediaEvent is null-checked here, since getClass() throws NullPointerException for
        // it; a null tracker fails later, inside createEvents.
        mediaEvent.getClass();
        this.defaultPosition = defaultPosition;
        this.config = mediaEvent;
        this.playerContext = audioVideoContext;
    }

    @Override
    public final boolean accepts(Map params) {
        return true;
    }

    @Override
    public final List createEvents(Map params) {
        BagAnalyticsTracker audioVideoContext = this.playerContext;
        SettingsStore theme = audioVideoContext.settings;
        // The shared part of the event is built from the raw map, the tracker and config.value.
        AnalyticsContext common = SharedUtils.buildAnalyticsEvent(params, audioVideoContext, this.config.value);
        // A key that is absent, or whose value converts to null, counts as missing and triggers
        // the fallback below. For example, no av_ad_type plus a mediaState rating gives the
        // encoded rating.
        TypedValue3 adTypeParam = (TypedValue3) params.get("av_ad_type");
        String adType = adTypeParam != null ? adTypeParam.asString() : null;
        if (adType == null) {
            MediaItem state = audioVideoContext.mediaState;
            if (state != null) {
                String rating = state.rating;
                if (rating != null) {
                    adType = StateTwentyTwoLayoutHelper.encode(rating);
                }
            }
        }
        TypedValue3 authorParam = (TypedValue3) params.get("av_author");
        String author = authorParam != null ? authorParam.asString() : null;
        TypedValue3 autoModeParam = (TypedValue3) params.get("av_auto_mode");
        Boolean autoMode = autoModeParam != null ? autoModeParam.asBoolean() : null;
        // The autoMode fallback is taken from themeInfo without encoding, as are subtitle and
        // volume later.
        if (autoMode == null) {
            EventQueue2 deviceContext = audioVideoContext.themeInfo;
            if (deviceContext != null) {
                autoMode = deviceContext.autoMode;
            }
        }
        TypedValue3 contentIdParam = (TypedValue3) params.get("av_content_id");
        String contentId = contentIdParam != null ? contentIdParam.asString() : null;
        // The content id fallback takes the first identifier that is both set and valid, in the
        // order mediaIdentifier, mediaType, contentType, sessionId, contentId. If none qualifies,
        // it uses the text no-content-id-set. The chosen text is then encoded, and without a
        // mediaState the field stays null.
        if (contentId == null) {
            MediaItem mediaState = audioVideoContext.mediaState;
            if (mediaState != null) {
                String mediaId;
                MediaMetadata2 mediaIdentifier = mediaState.mediaIdentifier;
                if (mediaIdentifier.isSet && mediaIdentifier.isValid) {
                    mediaId = mediaIdentifier.value;
                    // getClass() null-checks the chosen value, so an identifier that is set and
                    // valid but holds null throws NullPointerException.
                    mediaId.getClass();
                } else {
                    MediaMetadata2 mediaType = mediaState.mediaType;
                    if (mediaType.isSet && mediaType.isValid) {
                        mediaId = mediaType.value;
                        mediaId.getClass();
                    } else {
                        MediaMetadata2 contentType = mediaState.contentType;
                        if (contentType.isSet && contentType.isValid) {
                            mediaId = contentType.value;
                            mediaId.getClass();
                        } else {
                            MediaMetadata2 sessionId = mediaState.sessionId;
                            if (sessionId.isSet && sessionId.isValid) {
                                mediaId = sessionId.value;
                                mediaId.getClass();
                            } else {
                                MediaMetadata2 uniqueId = mediaState.contentId;
                                if (uniqueId.isSet && uniqueId.isValid) {
                                    mediaId = uniqueId.value;
                                    mediaId.getClass();
                                } else {
                                    mediaId = "no-content-id-set";
                                }
                            }
                        }
                    }
                }
                contentId = StateTwentyTwoLayoutHelper.encode(mediaId);
            }
        }
        TypedValue3 broadcastTypeParam = (TypedValue3) params.get("av_broadcast_type");
        String broadcastType = broadcastTypeParam != null ? broadcastTypeParam.asString() : null;
        if (broadcastType == null) {
            MediaItem mediaState = audioVideoContext.mediaState;
            if (mediaState != null) {
                // Mode 0 leaves broadcast type null, 1 gives live, 2 gives ondemand and 3 gives
                // download. Any other value reaches throw null, which raises a
                // NullPointerException.
                int consumptionMode = mediaState.consumptionMode;
                if (consumptionMode != 0) {
                    String modeName;
                    if (consumptionMode != 1) {
                        if (consumptionMode != 2) {
                            if (consumptionMode != 3) {
                                throw null;
                            }
                            modeName = "download";
                        } else {
                            modeName = "ondemand";
                        }
                    } else {
                        modeName = "live";
                    }
                    broadcastType = StateTwentyTwoLayoutHelper.encode(modeName);
                }
            }
        }
        TypedValue3 bufferDurationParam = (TypedValue3) params.get("av_buffer_total_duration");
        Long bufferDuration = bufferDurationParam != null ? bufferDurationParam.asLong() : null;
        if (bufferDuration == null) {
            // With media present but no buffer value, 0 is reported; without media, the field
            // stays null.
            if (audioVideoContext.mediaState != null) {
                bufferDuration = 0L;
            }
        }
        // channel has no fallback, and neither do contentLinked and timeConsumed below.
        TypedValue3 channelParam = (TypedValue3) params.get("av_channel");
        String channel = channelParam != null ? channelParam.asString() : null;
        TypedValue3 contentParam = (TypedValue3) params.get("av_content");
        String content = contentParam != null ? contentParam.asString() : null;
        // content falls back to the encoded mediaState.sourceId when that is non-null.
        if (content == null) {
            MediaItem mediaState = audioVideoContext.mediaState;
            if (mediaState != null) {
                String sourceId = mediaState.sourceId;
                if (sourceId != null) {
                    content = StateTwentyTwoLayoutHelper.encode(sourceId);
                }
            }
        }
        TypedValue3 contentDurationParam = (TypedValue3) params.get("av_content_duration");
        Long contentDuration = contentDurationParam != null ? contentDurationParam.asLong() : null;
        // Content duration falls back to mediaState.positionMillis, without encoding.
        if (contentDuration == null) {
            MediaItem mediaState = audioVideoContext.mediaState;
            if (mediaState != null) {
                contentDuration = mediaState.positionMillis;
            }
        }
        TypedValue3 contentLinkedParam = (TypedValue3) params.get("av_content_linked");
        String contentLinked = contentLinkedParam != null ? contentLinkedParam.asString() : null;
        TypedValue3 theme1Param = (TypedValue3) params.get("av_content_theme1");
        String theme1 = theme1Param != null ? theme1Param.asString() : null;
        // The three theme fields fall back to settings.primary, secondary and tertiary, with no
        // encoding and no null check on settings. Each is cast to String, so a non-String value
        // throws ClassCastException. settings is dereferenced only when the key is missing.
        if (theme1 == null) {
            theme1 = (String) theme.primary;
        }
        TypedValue3 theme2Param = (TypedValue3) params.get("av_content_theme2");
        String theme2 = theme2Param != null ? theme2Param.asString() : null;
        if (theme2 == null) {
            theme2 = (String) theme.secondary;
        }
        TypedValue3 theme3Param = (TypedValue3) params.get("av_content_theme3");
        String theme3 = theme3Param != null ? theme3Param.asString() : null;
        if (theme3 == null) {
            theme3 = (String) theme.tertiary;
        }
        TypedValue3 timeConsumedParam = (TypedValue3) params.get("av_content_time_consumed");
        Long timeConsumed = timeConsumedParam != null ? timeConsumedParam.asLong() : null;
        TypedValue3 contentTypeParam = (TypedValue3) params.get("av_content_type");
        String contentType = contentTypeParam != null ? contentTypeParam.asString() : null;
        if (contentType == null) {
            MediaItem mediaState = audioVideoContext.mediaState;
            if (mediaState != null) {
                int avType = mediaState.mediaAvType;
                // AV type 0 leaves content type null, 1 gives audio and 2 gives video; any other
                // value reaches throw null.
                if (avType != 0) {
                    String kindName;
                    if (avType != 1) {
                        if (avType != 2) {
                            throw null;
                        }
                        kindName = "video";
                    } else {
                        kindName = "audio";
                    }
                    contentType = StateTwentyTwoLayoutHelper.encode(kindName);
                }
            }
        }
        TypedValue3 locationParam = (TypedValue3) params.get("av_location");
        String location = locationParam != null ? locationParam.asString() : null;
        if (location == null) {
            // location is filled only with the encoded empty string, and only when themeInfo
            // exists; no theme data is read for it. av_player_position is handled the same way
            // below.
            if (audioVideoContext.themeInfo != null) {
                location = StateTwentyTwoLayoutHelper.encode("");
            }
        }
        TypedValue3 playbackSpeedParam = (TypedValue3) params.get("av_playback_speed");
        String playbackSpeed = playbackSpeedParam != null ? playbackSpeedParam.asString() : null;
        if (playbackSpeed == null) {
            EventQueue2 deviceContext = audioVideoContext.themeInfo;
            if (deviceContext != null) {
                // Float.toString never returns null, so the check below always passes. For
                // example, a speed of 1.5f becomes "1.5" and 1f becomes "1.0" before encoding.
                String speedText = Float.valueOf(deviceContext.playbackSpeed).toString();
                if (speedText != null) {
                    playbackSpeed = StateTwentyTwoLayoutHelper.encode(speedText);
                }
            }
        }
        TypedValue3 playerParam = (TypedValue3) params.get("av_player");
        String player = playerParam != null ? playerParam.asString() : null;
        if (player == null) {
            EventQueue2 deviceContext = audioVideoContext.themeInfo;
            if (deviceContext != null) {
                // player, player error and player version each fall back to the matching themeInfo
                // string, encoded, and are skipped when that string is null.
                String playerName = deviceContext.player;
                if (playerName != null) {
                    player = StateTwentyTwoLayoutHelper.encode(playerName);
                }
            }
        }
        TypedValue3 playerErrorParam = (TypedValue3) params.get("av_player_error");
        String playerError = playerErrorParam != null ? playerErrorParam.asString() : null;
        if (playerError == null) {
            EventQueue2 deviceContext = audioVideoContext.themeInfo;
            if (deviceContext != null) {
                String errorText = deviceContext.playerError;
                if (errorText != null) {
                    playerError = StateTwentyTwoLayoutHelper.encode(errorText);
                }
            }
        }
        TypedValue3 playerPositionParam = (TypedValue3) params.get("av_player_position");
        String playerPosition = playerPositionParam != null ? playerPositionParam.asString() : null;
        if (playerPosition == null) {
            if (audioVideoContext.themeInfo != null) {
                playerPosition = StateTwentyTwoLayoutHelper.encode("");
            }
        }
        TypedValue3 playerVersionParam = (TypedValue3) params.get("av_player_version");
        String playerVersion = playerVersionParam != null ? playerVersionParam.asString() : null;
        if (playerVersion == null) {
            EventQueue2 deviceContext = audioVideoContext.themeInfo;
            if (deviceContext != null) {
                String versionText = deviceContext.playerVersion;
                if (versionText != null) {
                    playerVersion = StateTwentyTwoLayoutHelper.encode(versionText);
                }
            }
        }
        TypedValue3 positionParam = (TypedValue3) params.get("av_position");
        // position is always set; with no usable av_position, the constructor's defaultPosition is
        // used.
        Long l = positionParam != null ? positionParam.asLong() : null;
        if (l == null) {
            l = defaultPosition;
        }
        Long position = l;
        TypedValue3 rebufferDurationParam = (TypedValue3) params.get("av_rebuffer_total_duration");
        Long rebufferDuration = rebufferDurationParam != null ? rebufferDurationParam.asLong() : null;
        TypedValue3 modeValue = (TypedValue3) params.get("av_retrieval_type");
        String mode = modeValue != null ? modeValue.asString() : null;
        if (mode == null) {
            MediaItem mediaState = audioVideoContext.mediaState;
            if (mediaState != null) {
                // A non-zero consumptionModeCode is turned into text by
                // StringHelpers.getRequestKind before encoding; zero leaves retrieval type null.
                int code = mediaState.consumptionModeCode();
                if (code != 0) {
                    mode = StateTwentyTwoLayoutHelper.encode(StringHelpers.getRequestKind(code));
                }
            }
        }
        // The session fields that follow come only from the map and have no fallback.
        TypedValue3 backwardParam = (TypedValue3) params.get("av_session_backward");
        Boolean sessionBackward = backwardParam != null ? backwardParam.asBoolean() : null;
        TypedValue3 bounceParam = (TypedValue3) params.get("av_session_bounce");
        Boolean sessionBounce = bounceParam != null ? bounceParam.asBoolean() : null;
        TypedValue3 bufferingParam = (TypedValue3) params.get("av_session_buffering");
        Boolean sessionBuffering = bufferingParam != null ? bufferingParam.asBoolean() : null;
        TypedValue3 sessionDurationParam = (TypedValue3) params.get("av_session_content_duration");
        Long sessionContentDuration = sessionDurationParam != null ? sessionDurationParam.asLong() : null;
        TypedValue3 sessionErrorParam = (TypedValue3) params.get("av_session_error");
        Boolean sessionError = sessionErrorParam != null ? sessionErrorParam.asBoolean() : null;
        TypedValue3 forwardParam = (TypedValue3) params.get("av_session_forward");
        Boolean sessionForward = forwardParam != null ? forwardParam.asBoolean() : null;
        TypedValue3 sessionIdParam = (TypedValue3) params.get("av_session_id");
        String sessionId = sessionIdParam != null ? sessionIdParam.asString() : null;
        TypedValue3 lastEventParam = (TypedValue3) params.get("av_session_last_event");
        String lastEvent = lastEventParam != null ? lastEventParam.asString() : null;
        TypedValue3 rebufferingParam = (TypedValue3) params.get("av_session_rebuffering");
        Boolean sessionRebuffering = rebufferingParam != null ? rebufferingParam.asBoolean() : null;
        TypedValue3 sessionTimeParam = (TypedValue3) params.get("av_session_time");
        String sessionTime = sessionTimeParam != null ? sessionTimeParam.asString() : null;
        TypedValue3 sessionTimeUtcParam = (TypedValue3) params.get("av_session_time_utc");
        String sessionTimeUtc = sessionTimeUtcParam != null ? sessionTimeUtcParam.asString() : null;
        TypedValue3 showParam = (TypedValue3) params.get("av_show");
        String show = showParam != null ? showParam.asString() : null;
        TypedValue3 subtitleParam = (TypedValue3) params.get("av_subtitle");
        Boolean subtitle = subtitleParam != null ? subtitleParam.asBoolean() : null;
        if (subtitle == null) {
            EventQueue2 deviceContext = audioVideoContext.themeInfo;
            if (deviceContext != null) {
                subtitle = deviceContext.subtitle;
            }
        }
        TypedValue3 volumeParam = (TypedValue3) params.get("av_volume");
        Long volume = volumeParam != null ? volumeParam.asLong() : null;
        if (volume == null) {
            EventQueue2 deviceContext = audioVideoContext.themeInfo;
            if (deviceContext != null) {
                // volume falls back to themeInfo.volume cast to long.
                volume = (long) deviceContext.volume;
            }
        }
        TypedValue3 commentsParam = (TypedValue3) params.get("comments_enabled");
        // comments_enabled is read as a string, not a boolean, and has no fallback.
        String commentsEnabled = commentsParam != null ? commentsParam.asString() : null;
        TypedValue3 playlistParam = (TypedValue3) params.get("playlist_name");
        String playlistName = playlistParam != null ? playlistParam.asString() : null;
        if (playlistName == null) {
            MediaItem mediaState = audioVideoContext.mediaState;
            if (mediaState != null) {
                // Playlist name falls back to the encoded mediaState.playlistName() when that is
                // non-null.
                String playlist = mediaState.playlistName();
                if (playlist != null) {
                    playlistName = StateTwentyTwoLayoutHelper.encode(playlist);
                }
            }
        }
        // primary_content, pub_update_date and publication_date come only from the map.
        TypedValue3 primaryContentParam = (TypedValue3) params.get("primary_content");
        String primaryContent = primaryContentParam != null ? primaryContentParam.asString() : null;
        TypedValue3 updateDateParam = (TypedValue3) params.get("pub_update_date");
        String pubUpdateDate = updateDateParam != null ? updateDateParam.asString() : null;
        TypedValue3 publicationDateParam = (TypedValue3) params.get("publication_date");
        String publicationDate = publicationDateParam != null ? publicationDateParam.asString() : null;
        // The 44 values are passed by position, so their order must match the AvEvent
        // constructor's parameters. The result is a mutable list holding exactly this one event.
        return kotlin.collections.CollectionsKt.arrayListOf(new AvEvent[]{new AvEvent(common, adType, author, autoMode, contentId, broadcastType, bufferDuration, channel, content, contentDuration, contentLinked, theme1, theme2, theme3, timeConsumed, contentType, location, playbackSpeed, player, playerError, playerPosition, playerVersion, position, rebufferDuration, mode, sessionBackward, sessionBounce, sessionBuffering, sessionContentDuration, sessionError, sessionForward, sessionId, lastEvent, sessionRebuffering, sessionTime, sessionTimeUtc, show, subtitle, volume, commentsEnabled, playlistName, primaryContent, pubUpdateDate, publicationDate)});
    }
}
