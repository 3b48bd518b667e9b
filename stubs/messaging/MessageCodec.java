// Stand-in for Flutter's standard message codec; the in-process messenger passes values as they
// are, so a codec only names the format.
package messaging;

public class MessageCodec {
}
