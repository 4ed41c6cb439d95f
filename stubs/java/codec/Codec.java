// Stand-in for a transcoder's codec value (codec.Codec): names the output video format.
package codec;

public final class Codec {
    public final String mimeType;

    public Codec(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        return mimeType;
    }
}
