/*
 * Callback interface for player events in which every method has an empty default body, so an
 * implementer overrides only the events it cares about. The callbacks cover player state and
 * errors, media items and metadata, tracks and cues, video size and decoders, device volume and
 * mute, playback parameters, seek increments and timeline resets. onEvents receives the player
 * instance together with a set of events, while each of the other methods carries the details of a
 * single change.
 */
package unnamed;

import java.util.List;

public interface PlayerListener {
   default void onAvailableCommandsChanged(int commands) {
   }

   default void onCues(CueSet cues) {
   }

   default void onDeviceInfoChanged(DeviceDetails deviceDetails) {
   }

   default void onMediaItemChanged(MediaEntry mediaEntry) {
   }

   default void onTracksChanged(TrackGroups tracks) {
   }

   default void onDeviceVolumeChanged(int volume) {
   }

   default void onPositionDiscontinuity(long position) {
   }

   default void onIsPlayingChanged(boolean isPlaying) {
   }

   default void onVideoSizeChanged(int width, int height) {
   }

   default void onPlaybackParametersChanged(PlaybackSettings settings) {
   }

   default void onPlayerError(PlaybackFailure failure) {
   }

   default void onVideoDecoderChanged(VideoDecoderInfo decoderInfo) {
   }

   default void onEvents(PlayerInstance player, PlayerEvents events) {
   }

   default void onPlayerErrorChanged(PlaybackFailure failure) {
   }

   /**
    * The reason comes before the new playWhenReady flag. A method with these parameters in the
    * other order would be an overload, not an override.
    */
   default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
   }

   default void onLoadingChanged(boolean loading) {
   }

   default void onPlayerErrorDetail(ErrorDetail detail) {
   }

   default void onPlaybackStateChanged(int state) {
   }

   default void onRenderedFirstFrame(int value) {
   }

   default void onSeekBackIncrementChanged(long increment) {
   }

   /**
    * The reason comes first, followed by the old position and then the new one.
    */
   default void onPositionChanged(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
   }

   default void onShuffleModeChanged(boolean enabled) {
   }

   default void onModeChanged(int mode) {
   }

   default void onMediaMetadataChanged(MediaDetails details) {
   }

   default void onPlaylistMetadataChanged(MediaDetails details) {
   }

   default void onSeekForwardIncrementChanged(long increment) {
   }

   default void onAttributesChanged(Attributes attributes) {
   }

   default void onTimelineReset(TimelineSnapshot timeline, int reason) {
   }

   default void onTrackInfoChanged(TrackInfo trackInfo) {
   }

   default void onSkipSilenceChanged(boolean enabled) {
   }

   default void onEnded() {
   }

   default void onMuteChanged(boolean muted) {
   }

   default void onCuesList(List cues) {
   }

   /**
    * Unlike onPlayWhenReadyChanged, this method takes the int state first and the boolean second.
    */
   default void onStateChanged(int state, boolean value) {
   }

   default void onDeviceChanged(int device, boolean value) {
   }

   default void onVolumeChanged(float volume) {
   }

   default void onTrackSelected(int index, TrackChoice selection) {
   }
}
