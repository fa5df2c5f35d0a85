/*
 * Defines an immutable protobuf message holding a packet type and a payload that is text, binary
 * or absent, together with its wire encoding and decoding. serializedSize, writeTo and mergeFrom
 * follow the protobuf standard: field 1 carries the type as a varint, fields 2 and 3 carry text or
 * bytes, and a type equal to OPEN is not written. The companion rebuilds packets from Java or
 * Scala descriptor field maps, defines the Payload cases and supplies lenses for nested updates.
 * The size cache is the only mutable state, and every setter returns a copy.
 */
package play.engineio.protobuf.engineio

/** @param packetType
  *   Packet type, OPEN when not set.
  * @param payload
  *   A message data is either binary or UTF8 text, both may be empty strings.
  */
@SerialVersionUID(0L)
final case class Packet(
    packetType: play.engineio.protobuf.engineio.PacketType = play.engineio.protobuf.engineio.PacketType.OPEN,
    payload: play.engineio.protobuf.engineio.Packet.Payload = play.engineio.protobuf.engineio.Packet.Payload.Empty
    ) extends _root_.com.trueaccord.scalapb.GeneratedMessage with _root_.com.trueaccord.scalapb.Message[Packet] with com.trueaccord.lenses.Updatable[Packet] {
    /**
     * Zero means not yet computed, so a packet whose real size is 0 (type OPEN, Empty payload) is
     * recomputed on each call. The cache is transient, so it is not carried through Java
     * serialization.
     */
    @transient
    private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
    /**
     * Must skip exactly the fields writeTo skips, or the declared size and the bytes written
     * disagree. Example: type OPEN with Text("hi") counts only field 2, which is one tag byte, one
     * length byte and two data bytes, giving 4.
     */
    private[this] def __computeSerializedValue(): _root_.scala.Int = {
      var __size = 0
      if (packetType != play.engineio.protobuf.engineio.PacketType.OPEN) { __size += _root_.com.google.protobuf.CodedOutputStream.computeEnumSize(1, packetType.value) }
      if (payload.text.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(2, payload.text.get) }
      if (payload.binary.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(3, payload.binary.get) }
      __size
    }
    /**
     * The cache is read into a local once, so the test and the return use the same value.
     * Concurrent callers at worst compute the same number twice.
     */
    final override def serializedSize: _root_.scala.Int = {
      var read = __serializedSizeCachedValue
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    /**
     * Fields are written in number order. At most one of the two payload writes runs, because a
     * Payload holds a single case.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      if (packetType != play.engineio.protobuf.engineio.PacketType.OPEN) {
        _output__.writeEnum(1, packetType.value)
      }
      payload.text.foreach { __v =>
        _output__.writeString(2, __v)
      };
      payload.binary.foreach { __v =>
        _output__.writeBytes(3, __v)
      };
    }
    /**
     * Starts from this packet's values, so fields missing from the input keep them. A tag is the
     * field number shifted left by three plus the wire type: 8 is field 1 as a varint, 18 is field
     * 2 and 26 is field 3, both length-delimited. readTag returns 0 at end of input, which stops
     * the loop. If both text and binary appear, the later one wins because each replaces the whole
     * payload. Unknown tags are skipped and not kept.
     */
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): play.engineio.protobuf.engineio.Packet = {
      var __packetType = this.packetType
      var __payload = this.payload
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          case 0 => _done__ = true
          case 8 =>
            __packetType = play.engineio.protobuf.engineio.PacketType.fromValue(_input__.readEnum())
          case 18 =>
            __payload = play.engineio.protobuf.engineio.Packet.Payload.Text(_input__.readString())
          case 26 =>
            __payload = play.engineio.protobuf.engineio.Packet.Payload.Binary(_input__.readBytes())
          case tag => _input__.skipField(tag)
        }
      }
      play.engineio.protobuf.engineio.Packet(
          packetType = __packetType,
          payload = __payload
      )
    }
    def withPacketType(__v: play.engineio.protobuf.engineio.PacketType): Packet = copy(packetType = __v)
    /**
     * Gives an empty string for a binary or Empty payload, so an unset value looks like empty
     * text; payload.isText tells them apart.
     */
    def getText: _root_.scala.Predef.String = payload.text.getOrElse("")
    /**
     * Replaces the whole payload, dropping any binary value; withBinary likewise drops text.
     */
    def withText(__v: _root_.scala.Predef.String): Packet = copy(payload = play.engineio.protobuf.engineio.Packet.Payload.Text(__v))
    def getBinary: _root_.com.google.protobuf.ByteString = payload.binary.getOrElse(_root_.com.google.protobuf.ByteString.EMPTY)
    def withBinary(__v: _root_.com.google.protobuf.ByteString): Packet = copy(payload = play.engineio.protobuf.engineio.Packet.Payload.Binary(__v))
    def clearPayload: Packet = copy(payload = play.engineio.protobuf.engineio.Packet.Payload.Empty)
    def withPayload(__v: play.engineio.protobuf.engineio.Packet.Payload): Packet = copy(payload = __v)
    /**
     * Lookup by raw field number. A type whose number is 0 gives null, as do an unset text and an
     * unset binary. Field numbers outside 1 to 3 throw a MatchError.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => {
          val __t = packetType.javaValueDescriptor
          if (__t.getNumber() != 0) __t else null
        }
        case 2 => payload.text.orNull
        case 3 => payload.binary.orNull
      }
    }
    /**
     * Throws IllegalArgumentException for a descriptor of another message. Unlike
     * getFieldByNumber, the type is always reported, even when its number is 0.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => _root_.scalapb.descriptors.PEnum(packetType.scalaValueDescriptor)
        case 2 => payload.text.map(_root_.scalapb.descriptors.PString).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => payload.binary.map(_root_.scalapb.descriptors.PByteString).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    override def toString(): _root_.scala.Predef.String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
    def companion = play.engineio.protobuf.engineio.Packet
}

object Packet extends _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[play.engineio.protobuf.engineio.Packet] {
  implicit def messageCompanion: _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[play.engineio.protobuf.engineio.Packet] = this
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, scala.Any]): play.engineio.protobuf.engineio.Packet = {
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    // Indexes 0, 1 and 2 follow the declared field order, taken as fields 1, 2 and 3. If both the
    // text and the binary key are present, text is chosen. With neither, the payload is Empty, and
    // a missing type falls back to OPEN.
    val __fields = javaDescriptor.getFields
    play.engineio.protobuf.engineio.Packet(
      play.engineio.protobuf.engineio.PacketType.fromValue(__fieldsMap.getOrElse(__fields.get(0), play.engineio.protobuf.engineio.PacketType.OPEN.javaValueDescriptor).asInstanceOf[_root_.com.google.protobuf.Descriptors.EnumValueDescriptor].getNumber),
      __fieldsMap.get(__fields.get(1)).asInstanceOf[_root_.scala.Option[_root_.scala.Predef.String]].map(play.engineio.protobuf.engineio.Packet.Payload.Text).orElse[play.engineio.protobuf.engineio.Packet.Payload](__fieldsMap.get(__fields.get(2)).asInstanceOf[_root_.scala.Option[_root_.com.google.protobuf.ByteString]].map(play.engineio.protobuf.engineio.Packet.Payload.Binary)).getOrElse(play.engineio.protobuf.engineio.Packet.Payload.Empty)
    )
  }
  implicit def messageReads: _root_.scalapb.descriptors.Reads[play.engineio.protobuf.engineio.Packet] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      // Same rules as fromFieldsMap but on Scala descriptors: text beats binary, and a missing
      // type becomes OPEN. Any PValue other than PMessage throws a RuntimeException.
      require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      play.engineio.protobuf.engineio.Packet(
        play.engineio.protobuf.engineio.PacketType.fromValue(__fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).map(_.as[_root_.scalapb.descriptors.EnumValueDescriptor]).getOrElse(play.engineio.protobuf.engineio.PacketType.OPEN.scalaValueDescriptor).number),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Predef.String]]).map(play.engineio.protobuf.engineio.Packet.Payload.Text).orElse[play.engineio.protobuf.engineio.Packet.Payload](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[_root_.com.google.protobuf.ByteString]]).map(play.engineio.protobuf.engineio.Packet.Payload.Binary)).getOrElse(play.engineio.protobuf.engineio.Packet.Payload.Empty)
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * The fourth message type in the file descriptor; this index must match the messages(3) used by
   * scalaDescriptor.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = play.engineio.protobuf.engineio.EngineioProto.javaDescriptor.getMessageTypes().get(3)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = play.engineio.protobuf.engineio.EngineioProto.scalaDescriptor.messages(3)
  /**
   * No field of Packet holds a nested message, so every field number throws.
   */
  def messageCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__fieldNumber)
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[_] = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      // Only field 1 is enum-typed; any other number throws a MatchError.
      case 1 => play.engineio.protobuf.engineio.PacketType
    }
  }
  /**
   * Built on first use; it equals Packet(), with type OPEN and an Empty payload.
   */
  lazy val defaultInstance = play.engineio.protobuf.engineio.Packet()
  /**
   * The oneof over fields 2 and 3. The base answers no for every case, and each case overrides
   * only its own accessors, so text and binary are never both Some.
   */
  sealed trait Payload extends _root_.com.trueaccord.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isText: _root_.scala.Boolean = false
    def isBinary: _root_.scala.Boolean = false
    def text: _root_.scala.Option[_root_.scala.Predef.String] = None
    def binary: _root_.scala.Option[_root_.com.google.protobuf.ByteString] = None
  }
  object Payload {
    @SerialVersionUID(0L)
    case object Empty extends play.engineio.protobuf.engineio.Packet.Payload {
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      /**
       * 0 is not a field number; it marks that no case is set. Text and Binary report 2 and 3,
       * matching their field numbers.
       */
      override def number: _root_.scala.Int = 0
      /**
       * Empty carries nothing, so asking for its value throws a NoSuchElementException.
       */
      override def value: _root_.scala.Any = throw new java.util.NoSuchElementException("Empty.value")
    }
  
    @SerialVersionUID(0L)
    case class Text(value: _root_.scala.Predef.String) extends play.engineio.protobuf.engineio.Packet.Payload {
      override def isText: _root_.scala.Boolean = true
      override def text: _root_.scala.Option[_root_.scala.Predef.String] = Some(value)
      override def number: _root_.scala.Int = 2
    }
  
    @SerialVersionUID(0L)
    case class Binary(value: _root_.com.google.protobuf.ByteString) extends play.engineio.protobuf.engineio.Packet.Payload {
      override def isBinary: _root_.scala.Boolean = true
      override def binary: _root_.scala.Option[_root_.com.google.protobuf.ByteString] = Some(value)
      override def number: _root_.scala.Int = 3
    }
  }
  /**
   * Lenses for a Packet nested inside a larger message. The text and binary setters replace the
   * payload case, so setting text discards a binary value. Reading text from a binary payload
   * yields an empty string.
   */
  implicit class PacketLens[UpperPB](_l: _root_.com.trueaccord.lenses.Lens[UpperPB, play.engineio.protobuf.engineio.Packet]) extends _root_.com.trueaccord.lenses.ObjectLens[UpperPB, play.engineio.protobuf.engineio.Packet](_l) {
    def packetType: _root_.com.trueaccord.lenses.Lens[UpperPB, play.engineio.protobuf.engineio.PacketType] = field(_.packetType)((c_, f_) => c_.copy(packetType = f_))
    def text: _root_.com.trueaccord.lenses.Lens[UpperPB, _root_.scala.Predef.String] = field(_.getText)((c_, f_) => c_.copy(payload = play.engineio.protobuf.engineio.Packet.Payload.Text(f_)))
    def binary: _root_.com.trueaccord.lenses.Lens[UpperPB, _root_.com.google.protobuf.ByteString] = field(_.getBinary)((c_, f_) => c_.copy(payload = play.engineio.protobuf.engineio.Packet.Payload.Binary(f_)))
    def payload: _root_.com.trueaccord.lenses.Lens[UpperPB, play.engineio.protobuf.engineio.Packet.Payload] = field(_.payload)((c_, f_) => c_.copy(payload = f_))
  }
  /**
   * The same numbers drive the tag cases in mergeFrom and the matches in getFieldByNumber and
   * getField.
   */
  final val PACKETTYPE_FIELD_NUMBER = 1
  final val TEXT_FIELD_NUMBER = 2
  final val BINARY_FIELD_NUMBER = 3
}
