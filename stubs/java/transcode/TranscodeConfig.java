// Stand-in for a transcoder's settings (transcode.TranscodeConfig).
package transcode;

import codec.Codec;

public final class TranscodeConfig {
    public static final Codec defaultCodec = new Codec();

    private TranscodeConfig() {
    }
}
