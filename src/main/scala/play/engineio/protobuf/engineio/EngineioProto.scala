/*
 * Holds the descriptor of engineio.proto in both the Java protobuf and the ScalaPB form. The
 * schema text is parsed into a single FileDescriptorProto, and both descriptors are built from
 * that one parsed value. As a result, they list the same enums and messages at the same indices.
 * Nothing is parsed until one of the descriptors is first read.
 */
package play.engineio.protobuf.engineio

/**
 * The descriptor of engineio.proto, which every message and enum of this package looks up by
 * index. Both forms are built from the one FileDescriptorProto below, written in protobuf text
 * format.
 */
object EngineioProto {
  /**
   * Changing a field number here changes the wire tags, and moving a message_type shifts the
   * indices that the companions look up.
   */
  private[this] val protoText: _root_.scala.Predef.String =
    """name: "engineio.proto"
      |package: "play.engineio.protobuf"
      |syntax: "proto3"
      |enum_type {
      |  name: "Transport"
      |  value { name: "POLLING" number: 0 }
      |  value { name: "WEBSOCKET" number: 1 }
      |}
      |enum_type {
      |  name: "PacketType"
      |  value { name: "OPEN" number: 0 }
      |  value { name: "CLOSE" number: 1 }
      |  value { name: "PING" number: 2 }
      |  value { name: "PONG" number: 3 }
      |  value { name: "MESSAGE" number: 4 }
      |  value { name: "UPRADE" number: 5 }
      |  value { name: "NOOP" number: 6 }
      |}
      |# Messages 0 and 1 belong to the wider protocol that this library doesn't hold; they only
      |# keep Packets and Packet at the indices 2 and 3 that their companions look up.
      |message_type { name: "Placeholder0" }
      |message_type { name: "Placeholder1" }
      |message_type {
      |  name: "Packets"
      |  field { name: "sid" number: 1 label: LABEL_OPTIONAL type: TYPE_STRING }
      |  field { name: "transport" number: 2 label: LABEL_OPTIONAL type: TYPE_ENUM type_name: ".play.engineio.protobuf.Transport" }
      |  field { name: "packets" number: 3 label: LABEL_REPEATED type: TYPE_MESSAGE type_name: ".play.engineio.protobuf.Packet" }
      |  field { name: "requestId" number: 4 label: LABEL_OPTIONAL type: TYPE_STRING }
      |}
      |message_type {
      |  name: "Packet"
      |  field { name: "packetType" number: 1 label: LABEL_OPTIONAL type: TYPE_ENUM type_name: ".play.engineio.protobuf.PacketType" }
      |  field { name: "text" number: 2 label: LABEL_OPTIONAL type: TYPE_STRING oneof_index: 0 }
      |  field { name: "binary" number: 3 label: LABEL_OPTIONAL type: TYPE_BYTES oneof_index: 0 }
      |  oneof_decl { name: "payload" }
      |}
      |""".stripMargin

  private[this] lazy val javaProto: _root_.com.google.protobuf.DescriptorProtos.FileDescriptorProto = {
    val __builder = _root_.com.google.protobuf.DescriptorProtos.FileDescriptorProto.newBuilder()
    // Parses the text into the builder. Malformed text throws a TextFormat.ParseException here, on
    // the first access of either descriptor.
    _root_.com.google.protobuf.TextFormat.merge(protoText, __builder)
    __builder.build()
  }
  lazy val javaDescriptor: _root_.com.google.protobuf.Descriptors.FileDescriptor =
    // Built with no dependency files, which works because every type_name refers to a type
    // declared in this same file.
    _root_.com.google.protobuf.Descriptors.FileDescriptor.buildFrom(javaProto, Array[_root_.com.google.protobuf.Descriptors.FileDescriptor]())
  lazy val scalaDescriptor: _root_.scalapb.descriptors.FileDescriptor =
    // ScalaPB cannot read the Java proto object directly, so the object is serialized to bytes and
    // reparsed as ScalaPB's own FileDescriptorProto before building.
    _root_.scalapb.descriptors.FileDescriptor.buildFrom(_root_.com.google.protobuf.descriptor.FileDescriptorProto.parseFrom(javaProto.toByteArray), Nil)
}
