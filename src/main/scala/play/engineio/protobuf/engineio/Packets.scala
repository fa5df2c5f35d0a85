/*
 * Represents a protobuf message carrying a session id, a transport, a list of `Packet` messages
 * and a request id, and converts it to and from the wire format and descriptor-based field maps.
 * Writing and size computation skip fields that hold their default value, so both must agree on
 * which fields are emitted. The encoded size is computed once per instance and cached, and
 * `writeTo` uses it for each nested packet's length prefix. Parsing merges wire fields on top of
 * the current instance's values and returns a new instance. The companion builds instances from
 * field maps and exposes descriptors, lenses and field-number constants.
 */
package play.engineio.protobuf.engineio

import com.trueaccord.lenses.{Lens, ObjectLens, Updatable}
import com.trueaccord.scalapb.{GeneratedMessage, Message}

import scala.collection.immutable

@SerialVersionUID(0L)
final case class Packets(
    sid: String = "",
    transport: Transport = Transport.POLLING,
    packets: Seq[Packet] = Seq.empty,
    requestId: String = ""
    ) extends GeneratedMessage with Message[Packets] with Updatable[Packets] {
    @transient
    private[this] var __serializedSizeCachedValue: Int = 0
    private[this] def __computeSerializedValue(): Int = {
      var __size = 0
      // Each `!= default` check mirrors the matching check in `writeTo`; if the two disagreed,
      // length prefixes written by an enclosing message would not match the bytes actually
      // written.
      if (sid != "") { __size += com.google.protobuf.CodedOutputStream.computeStringSize(1, sid) }
      if (transport != Transport.POLLING) { __size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, transport.value) }
      // Each packet costs one tag byte, since field 3 with wire type 2 encodes as 26 and fits in
      // one byte, plus a varint length plus the body. A 5-byte packet therefore adds 1 + 1 + 5 = 7
      // bytes.
      packets.foreach(packet => __size += 1 + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(packet.serializedSize) + packet.serializedSize)
      if (requestId != "") { __size += com.google.protobuf.CodedOutputStream.computeStringSize(4, requestId) }
      __size
    }
    final override def serializedSize: _root_.scala.Int = {
      var read = __serializedSizeCachedValue
      // Zero is the not-yet-computed sentinel, so only the first nonzero result is stored.
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    def writeTo(`_output__`: com.google.protobuf.CodedOutputStream): Unit = {
      {
        val __v = sid
        if (__v != "") {
          _output__.writeString(1, __v)
        }
      };
      {
        val __v = transport
        if (__v != Transport.POLLING) {
          _output__.writeEnum(2, __v.value)
        }
      };
      // Emits each packet as a length-delimited field: tag 3 with wire type 2, then its size as a
      // varint, then its bytes. The per-packet `serializedSize` calls reuse each packet's own
      // cache.
      packets.foreach { __v =>
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
      {
        val __v = requestId
        if (__v != "") {
          _output__.writeString(4, __v)
        }
      };
    }
    /**
     * Tags are field number shifted left 3 bits or'ed with the wire type: 10 = (1<<3)|2, 16 =
     * (2<<3)|0, 26 = (3<<3)|2, 34 = (4<<3)|2. Scalar fields keep the last value read, and packets
     * read are appended after this instance's existing packets.
     */
    def mergeFrom(`_input__`: com.google.protobuf.CodedInputStream): play.engineio.protobuf.engineio.Packets = {
      var __sid = this.sid
      var __transport = this.transport
      val __packets = (immutable.Vector.newBuilder[play.engineio.protobuf.engineio.Packet] ++= this.packets)
      var __requestId = this.requestId
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          // A tag of 0 marks the end of the input.
          case 0 => _done__ = true
          case 10 =>
            __sid = _input__.readString()
          case 16 =>
            __transport = play.engineio.protobuf.engineio.Transport.fromValue(_input__.readEnum())
          case 26 =>
            __packets += com.trueaccord.scalapb.LiteParser.readMessage(_input__, play.engineio.protobuf.engineio.Packet.defaultInstance)
          case 34 =>
            __requestId = _input__.readString()
          // Unknown fields are read past and discarded, so they do not survive a parse-then-write
          // round trip.
          case tag => _input__.skipField(tag)
        }
      }
      play.engineio.protobuf.engineio.Packets(
          sid = __sid,
          transport = __transport,
          packets = __packets.result(),
          requestId = __requestId
      )
    }
    def withSid(__v: String): Packets = copy(sid = __v)
    def withTransport(__v: play.engineio.protobuf.engineio.Transport): Packets = copy(transport = __v)
    def clearPackets = copy(packets = Seq.empty)
    def addPackets(__vs: play.engineio.protobuf.engineio.Packet*): Packets = addAllPackets(__vs)
    /**
     * Appends to the existing packets; `withPackets` replaces them instead.
     */
    def addAllPackets(__vs: TraversableOnce[play.engineio.protobuf.engineio.Packet]): Packets = copy(packets = packets ++ __vs)
    def withPackets(__v: Seq[play.engineio.protobuf.engineio.Packet]): Packets = copy(packets = __v)
    def withRequestId(__v: String): Packets = copy(requestId = __v)
    /**
     * Returns null for default-valued singular fields, mirroring their omission on the wire. Field
     * numbers other than 1 to 4 throw a `MatchError`.
     */
    def getFieldByNumber(__fieldNumber: Int): scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => {
          val __t = sid
          if (__t != "") __t else null
        }
        case 2 => {
          val __t = transport.javaValueDescriptor
          if (__t.getNumber() != 0) __t else null
        }
        case 3 => packets
        case 4 => {
          val __t = requestId
          if (__t != "") __t else null
        }
      }
    }
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      // The descriptor must be this message's own descriptor instance; reference equality is
      // checked, not structural equality.
      require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => _root_.scalapb.descriptors.PString(sid)
        case 2 => _root_.scalapb.descriptors.PEnum(transport.scalaValueDescriptor)
        // `breakOut` builds the target collection directly, without an intermediate `Seq` of
        // `PMessage`.
        case 3 => _root_.scalapb.descriptors.PRepeated(packets.map(_.toPMessage)(_root_.scala.collection.breakOut))
        case 4 => _root_.scalapb.descriptors.PString(requestId)
      }
    }
    override def toString(): String = com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
    def companion = play.engineio.protobuf.engineio.Packets
}

object Packets extends com.trueaccord.scalapb.GeneratedMessageCompanion[play.engineio.protobuf.engineio.Packets] {
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[play.engineio.protobuf.engineio.Packets] = this
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[com.google.protobuf.Descriptors.FieldDescriptor, scala.Any]): play.engineio.protobuf.engineio.Packets = {
    // Fields are looked up by their position in the descriptor's field list, 0 to 3, so that order
    // must match the case-class parameters. Absent entries fall back to the defaults, and values
    // are cast unchecked.
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    play.engineio.protobuf.engineio.Packets(
      __fieldsMap.getOrElse(__fields.get(0), "").asInstanceOf[String],
      play.engineio.protobuf.engineio.Transport.fromValue(__fieldsMap.getOrElse(__fields.get(1), play.engineio.protobuf.engineio.Transport.POLLING.javaValueDescriptor).asInstanceOf[com.google.protobuf.Descriptors.EnumValueDescriptor].getNumber),
      __fieldsMap.getOrElse(__fields.get(2), Nil).asInstanceOf[Seq[play.engineio.protobuf.engineio.Packet]],
      __fieldsMap.getOrElse(__fields.get(3), "").asInstanceOf[String]
    )
  }
  implicit def messageReads: _root_.scalapb.descriptors.Reads[play.engineio.protobuf.engineio.Packets] = _root_.scalapb.descriptors.Reads {
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      play.engineio.protobuf.engineio.Packets(
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).map(_.as[String]).getOrElse(""),
        play.engineio.protobuf.engineio.Transport.fromValue(__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).map(_.as[_root_.scalapb.descriptors.EnumValueDescriptor]).getOrElse(play.engineio.protobuf.engineio.Transport.POLLING.scalaValueDescriptor).number),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).map(_.as[Seq[play.engineio.protobuf.engineio.Packet]]).getOrElse(Seq.empty),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).map(_.as[String]).getOrElse("")
      )
    // Any `PValue` that is not a message is rejected.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Index 2 selects this message among the types declared in `EngineioProto`, so it depends on the
   * order in which the messages are declared.
   */
  def javaDescriptor: com.google.protobuf.Descriptors.Descriptor = EngineioProto.javaDescriptor.getMessageTypes.get(2)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = EngineioProto.scalaDescriptor.messages(2)
  /**
   * Only field 3 holds a message type; any other number throws a `MatchError`.
   */
  def messageCompanionForFieldNumber(__fieldNumber: Int): com.trueaccord.scalapb.GeneratedMessageCompanion[_] = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 3 => play.engineio.protobuf.engineio.Packet
    }
  }
  def enumCompanionForFieldNumber(__fieldNumber: Int): com.trueaccord.scalapb.GeneratedEnumCompanion[_] = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 2 => play.engineio.protobuf.engineio.Transport
    }
  }
  /**
   * Every field is at its default, so this instance encodes to zero bytes.
   */
  lazy val defaultInstance = play.engineio.protobuf.engineio.Packets(
  )
  /**
   * Lets callers read or replace one field of a `Packets` nested inside a larger value without
   * rebuilding the outer structure by hand.
   */
  implicit class PacketsLens[UpperPB](_l: Lens[UpperPB, play.engineio.protobuf.engineio.Packets]) extends ObjectLens[UpperPB, play.engineio.protobuf.engineio.Packets](_l) {
    def sid: Lens[UpperPB, String] = field(_.sid)((c_, f_) => c_.copy(sid = f_))
    def transport: Lens[UpperPB, play.engineio.protobuf.engineio.Transport] = field(_.transport)((c_, f_) => c_.copy(transport = f_))
    def packets: Lens[UpperPB, Seq[play.engineio.protobuf.engineio.Packet]] = field(_.packets)((c_, f_) => c_.copy(packets = f_))
    def requestId: Lens[UpperPB, String] = field(_.requestId)((c_, f_) => c_.copy(requestId = f_))
  }
  final val SID_FIELD_NUMBER = 1
  final val TRANSPORT_FIELD_NUMBER = 2
  final val PACKETS_FIELD_NUMBER = 3
  final val REQUESTID_FIELD_NUMBER = 4
}
