// Stand-in for a transcoder's codec value (codec.Codec): the output video format.
package codec;

public final class Codec {
}
