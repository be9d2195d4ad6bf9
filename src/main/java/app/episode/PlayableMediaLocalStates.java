/*
 * Value holder that pairs a map of media-specific states with a subscription flag; equality,
 * hashing and the text form all use both fields.
 */
package app.episode;

import app.util.StringBuilderHelper;

import java.util.Map;

public final class PlayableMediaLocalStates
{
    /**
     * Declared as Object, but the constructor accepts only a Map, and readers cast it back to Map.
     */
    public final Object mediaSpecificStates;
    public final boolean isSubscribed;

    public PlayableMediaLocalStates( Map mediaSpecificStates, boolean isSubscribed )
    {
        this.mediaSpecificStates = mediaSpecificStates;
        this.isSubscribed = isSubscribed;
    }

    @Override
    public final boolean equals( Object obj )
    {
        if ( this != obj )
        {
            return ( obj instanceof PlayableMediaLocalStates )
                && this.mediaSpecificStates.equals(
                ( (PlayableMediaLocalStates) obj ).mediaSpecificStates )
                && this.isSubscribed == ( (PlayableMediaLocalStates) obj ).isSubscribed;

        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Uses the usual 31-multiplier scheme, so equal objects hash equally; a map whose hash is
        // 0 with false gives Boolean.hashCode(false), which is 1237.
        return Boolean.hashCode( this.isSubscribed ) + ( this.mediaSpecificStates.hashCode()
            * 31 );
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder( "PlayableMediaLocalStates(mediaSpecificStates=" );
        sb.append( this.mediaSpecificStates );
        sb.append( ", isSubscribed=" );

        return StringBuilderHelper.appendBoolean( sb,this.isSubscribed, ")" );
    }
}
