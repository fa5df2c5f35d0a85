package play.engineio.protobuf.engineio

/**
 * Builds a batch from the arguments (a sid, then one MESSAGE packet per text), writes it to
 * protobuf bytes, reads it back and prints what came back.
 */
object PacketsExample {
  def main(args: Array[String]): Unit = {
    if (args.isEmpty) {
      println("usage: PacketsExample <sid> [text ...]")
    } else {
      val packets = Packets(sid = args.head, packets = args.tail.map(text => Packet(PacketType.MESSAGE).withText(text)))
      val bytes = packets.toByteArray
      println(s"${bytes.length} bytes")
      print(Packets.parseFrom(bytes))
    }
  }
}
