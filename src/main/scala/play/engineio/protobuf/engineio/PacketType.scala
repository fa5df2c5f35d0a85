/*
 * Models a protobuf enum of packet kinds as a sealed trait with one case object per known wire
 * number, plus an Unrecognized wrapper for any other number. Each known constant overrides its own
 * is-predicate, so callers can test the kind without pattern matching. fromValue turns a wire
 * integer into a constant, and the companion links the enum to the descriptors generated in
 * EngineioProto.
 */
package play.engineio.protobuf.engineio

sealed trait PacketType extends _root_.com.trueaccord.scalapb.GeneratedEnum {
  type EnumType = PacketType
  /**
   * Every predicate defaults to false, and each known constant turns on only its own, so
   * Unrecognized answers false to all of them.
   */
  def isOpen: Boolean = false
  def isClose: Boolean = false
  def isPing: Boolean = false
  def isPong: Boolean = false
  def isMessage: Boolean = false
  def isUprade: Boolean = false
  def isNoop: Boolean = false
  /**
   * Points each value back to the companion so generic ScalaPB code can reach fromValue and the
   * descriptors from an instance.
   */
  def companion: _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[PacketType] = PacketType
}

object PacketType extends _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[PacketType] with _root_.scala.Serializable {
  implicit def enumCompanion: _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[PacketType] = this

  @SerialVersionUID(0L)
  case object OPEN extends PacketType {
    /**
     * value is the number on the wire and index is the position in values; the two match for every
     * known constant here.
     */
    val value = 0
    val index = 0
    val name = "OPEN"
    override def isOpen: Boolean = true
  }

  @SerialVersionUID(0L)
  case object CLOSE extends PacketType {
    val value = 1
    val index = 1
    val name = "CLOSE"
    override def isClose: Boolean = true
  }

  @SerialVersionUID(0L)
  case object PING extends PacketType {
    val value = 2
    val index = 2
    val name = "PING"
    override def isPing: Boolean = true
  }

  @SerialVersionUID(0L)
  case object PONG extends PacketType {
    val value = 3
    val index = 3
    val name = "PONG"
    override def isPong: Boolean = true
  }

  @SerialVersionUID(0L)
  case object MESSAGE extends PacketType {
    val value = 4
    val index = 4
    val name = "MESSAGE"
    override def isMessage: Boolean = true
  }

  @SerialVersionUID(0L)
  case object UPRADE extends PacketType {
    val value = 5
    val index = 5
    val name = "UPRADE"
    override def isUprade: Boolean = true
  }

  @SerialVersionUID(0L)
  case object NOOP extends PacketType {
    val value = 6
    val index = 6
    val name = "NOOP"
    override def isNoop: Boolean = true
  }

  @SerialVersionUID(0L)
  case class Unrecognized(value: Int) extends PacketType with _root_.com.trueaccord.scalapb.UnrecognizedEnum

  /**
   * Lists only the known constants in wire order and never includes Unrecognized instances.
   */
  lazy val values: Seq[PacketType] = Seq(OPEN, CLOSE, PING, PONG, MESSAGE, UPRADE, NOOP)
  // Values without a known constant are kept as Unrecognized
  def fromValue(value: Int): PacketType = value match {
    case 0 => OPEN
    case 1 => CLOSE
    case 2 => PING
    case 3 => PONG
    case 4 => MESSAGE
    case 5 => UPRADE
    case 6 => NOOP
    // Negative numbers also reach this case, so -1 becomes Unrecognized(-1).
    case __other => Unrecognized(__other)
  }
  /**
   * Both descriptors select the enum at position 1 among the file's top-level enums, so this
   * enum's place in the proto file matters.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.EnumDescriptor = EngineioProto.javaDescriptor.getEnumTypes.get(1)
  def scalaDescriptor: _root_.scalapb.descriptors.EnumDescriptor = EngineioProto.scalaDescriptor.enums(1)
}
