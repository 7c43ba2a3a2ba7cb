package pb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Common {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_pb_Error_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_Error_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_pb_RawEvent_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_RawEvent_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_pb_BatchCollectReq_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_BatchCollectReq_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_pb_CollectReq_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_CollectReq_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\fcommon.proto\u0012\u0002pb\"\"\n\u0005Error\u0012\f\n\u0004code\u0018\u0001 \u0001(\u0005\u0012\u000b\n\u0003msg\u0018\u0002 \u0001(\t\"\u00ae\u0001\n\bRawEvent\u0012\r\n\u0005appid\u0018\u0001 \u0001(\t\u0012\u0010\n\bplatform\u0018\u0002 \u0001(\t\u0012\u0010\n\bsenderId\u0018\u0003 \u0001(\t\u0012\u000b\n\u0003lat\u0018\u0004 \u0001(\u0001\u0012\u000b\n\u0003lng\u0018\u0005 \u0001(\u0001\u0012\u000b\n\u0003eid\u0018\u0006 \u0001(\t\u0012\u000b\n\u0003seq\u0018\u0007 \u0001(\u0005\u0012\u0011\n\talgorithm\u0018\b \u0001(\u0005\u0012\f\n\u0004keys\u0018\t \u0003(\t\u0012\u000e\n\u0006values\u0018\n \u0003(\t\u0012\n\n\u0002ts\u0018\u000b \u0001(\u0003\">\n\u000fBatchCollectReq\u0012\u001c\n\u0006events\u0018\u0001 \u0003(\u000b2\f.pb.RawEvent\u0012\r\n\u0005token\u0018\u0002 \u0001(\t\"8\n\nCollectReq\u0012\r\n\u0005token\u0018\u0001 \u0001(\t\u0012\u001b\n\u0005event\u0018\u0002 \u0001(\u000b2\f.pb.RawEventb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                Common.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_pb_Error_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_pb_Error_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_Error_descriptor,
                new String[]{"Code", "Msg"});
        internal_static_pb_RawEvent_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_pb_RawEvent_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_RawEvent_descriptor,
                new String[]{"Appid", "Platform", "SenderId", "Lat", "Lng", "Eid", "Seq", "Algorithm", "Keys", "Values",
                "Ts"});
        internal_static_pb_BatchCollectReq_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_pb_BatchCollectReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_BatchCollectReq_descriptor,
                new String[]{"Events", "Token"});
        internal_static_pb_CollectReq_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_pb_CollectReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_CollectReq_descriptor,
                new String[]{"Token", "Event"});
    }

    private Common() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static interface CollectReqOrBuilder extends MessageOrBuilder {
        String getToken();

        ByteString getTokenBytes();

        boolean hasEvent();

        RawEvent getEvent();

        RawEventOrBuilder getEventOrBuilder();
    }

    public static final class CollectReq extends GeneratedMessageV3 implements Common.CollectReqOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int TOKEN_FIELD_NUMBER = 1;
        private volatile Object token_;
        public static final int EVENT_FIELD_NUMBER = 2;
        private RawEvent event_;
        private byte memoizedIsInitialized;

        private CollectReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CollectReq() {
            this.memoizedIsInitialized = -1;
            this.token_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CollectReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.token_ = input.readStringRequireUtf8();
                                break;
                            case 18: {
                                RawEvent.Builder subBuilder = null;
                                if (this.event_ != null) {
                                    subBuilder = this.event_.toBuilder();
                                }

                                this.event_ = input.readMessage(RawEvent.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.event_);
                                    this.event_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Common.internal_static_pb_CollectReq_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Common.internal_static_pb_CollectReq_fieldAccessorTable.ensureFieldAccessorsInitialized(Common.CollectReq.class, Common.CollectReq.Builder.class);
        }

        @Override
        public String getToken() {
            Object ref = this.token_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.token_ = value;
                return value;
            }
        }

        @Override
        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.token_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasEvent() {
            return this.event_ != null;
        }

        @Override
        public RawEvent getEvent() {
            return this.event_ == null ? Common.RawEvent.getDefaultInstance() : this.event_;
        }

        @Override
        public RawEventOrBuilder getEventOrBuilder() {
            return this.getEvent();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.token_);
            }

            if (this.event_ != null) {
                output.writeMessage(2, this.getEvent());
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getTokenBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.token_);
                }

                if (this.event_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getEvent());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Common.CollectReq)) {
                return super.equals(obj);
            } else {
                Common.CollectReq other = (Common.CollectReq) obj;
                boolean result = true;
                result = result && this.getToken().equals(other.getToken());
                result = result && this.hasEvent() == other.hasEvent();
                if (this.hasEvent()) {
                    result = result && this.getEvent().equals(other.getEvent());
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte seed = 19;
                int hash = 41 * seed + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getToken().hashCode();
                if (this.hasEvent()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getEvent().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Common.CollectReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common.CollectReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common.CollectReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common.CollectReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common.CollectReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common.CollectReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common.CollectReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Common.CollectReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Common.CollectReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Common.CollectReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Common.CollectReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Common.CollectReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Common.CollectReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Common.CollectReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CollectReq> parser() {
            return PARSER;
        }

        @Override
        public Parser<CollectReq> getParserForType() {
            return PARSER;
        }

        @Override
        public Common.CollectReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final CollectReq DEFAULT_INSTANCE = new CollectReq();

        private static final Parser<CollectReq> PARSER = new AbstractParser<CollectReq>() {
            @Override
            public CollectReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CollectReq(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Common.CollectReqOrBuilder {
            private Object token_;
            private RawEvent event_;
            private SingleFieldBuilderV3<RawEvent, RawEvent.Builder, RawEventOrBuilder> eventBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Common.internal_static_pb_CollectReq_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Common.internal_static_pb_CollectReq_fieldAccessorTable.ensureFieldAccessorsInitialized(Common.CollectReq.class, Builder.class);
            }

            private Builder() {
                this.token_ = "";
                this.event_ = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.token_ = "";
                this.event_ = null;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Common.CollectReq.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.token_ = "";
                if (this.eventBuilder_ == null) {
                    this.event_ = null;
                } else {
                    this.event_ = null;
                    this.eventBuilder_ = null;
                }

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Common.internal_static_pb_CollectReq_descriptor;
            }

            @Override
            public Common.CollectReq getDefaultInstanceForType() {
                return Common.CollectReq.getDefaultInstance();
            }

            @Override
            public Common.CollectReq build() {
                CollectReq result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public Common.CollectReq buildPartial() {
                CollectReq result = new CollectReq(this);
                result.token_ = this.token_;
                if (this.eventBuilder_ == null) {
                    result.event_ = this.event_;
                } else {
                    result.event_ = this.eventBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Common.CollectReq) {
                    return this.mergeFrom((Common.CollectReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Common.CollectReq other) {
                if (other == Common.CollectReq.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getToken().isEmpty()) {
                        this.token_ = other.token_;
                        this.onChanged();
                    }

                    if (other.hasEvent()) {
                        this.mergeEvent(other.getEvent());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CollectReq parsedMessage = null;

                try {
                    parsedMessage = Common.CollectReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CollectReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            @Override
            public String getToken() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.token_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTokenBytes() {
                Object ref = this.token_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.token_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setToken(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.token_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearToken() {
                this.token_ = Common.CollectReq.getDefaultInstance().getToken();
                this.onChanged();
                return this;
            }

            public Builder setTokenBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    CollectReq.checkByteStringIsUtf8(value);
                    this.token_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasEvent() {
                return this.eventBuilder_ != null || this.event_ != null;
            }

            @Override
            public RawEvent getEvent() {
                if (this.eventBuilder_ == null) {
                    return this.event_ == null ? Common.RawEvent.getDefaultInstance() : this.event_;
                } else {
                    return this.eventBuilder_.getMessage();
                }
            }

            public Builder setEvent(RawEvent value) {
                if (this.eventBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }

                    this.event_ = value;
                    this.onChanged();
                } else {
                    this.eventBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setEvent(RawEvent.Builder builderForValue) {
                if (this.eventBuilder_ == null) {
                    this.event_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.eventBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeEvent(RawEvent value) {
                if (this.eventBuilder_ == null) {
                    if (this.event_ != null) {
                        this.event_ = Common.RawEvent.newBuilder(this.event_).mergeFrom(value).buildPartial();
                    } else {
                        this.event_ = value;
                    }

                    this.onChanged();
                } else {
                    this.eventBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearEvent() {
                if (this.eventBuilder_ == null) {
                    this.event_ = null;
                    this.onChanged();
                } else {
                    this.event_ = null;
                    this.eventBuilder_ = null;
                }

                return this;
            }

            public RawEvent.Builder getEventBuilder() {
                this.onChanged();
                return this.getEventFieldBuilder().getBuilder();
            }

            @Override
            public RawEventOrBuilder getEventOrBuilder() {
                if (this.eventBuilder_ != null) {
                    return this.eventBuilder_.getMessageOrBuilder();
                } else {
                    return this.event_ == null ? Common.RawEvent.getDefaultInstance() : this.event_;
                }
            }

            private SingleFieldBuilderV3<RawEvent, RawEvent.Builder, RawEventOrBuilder> getEventFieldBuilder() {
                if (this.eventBuilder_ == null) {
                    this.eventBuilder_ = new SingleFieldBuilderV3<>(this.getEvent(), this.getParentForChildren(), this.isClean());
                    this.event_ = null;
                }

                return this.eventBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static interface BatchCollectReqOrBuilder extends MessageOrBuilder {
        List<RawEvent> getEventsList();

        RawEvent getEvents(int index);

        int getEventsCount();

        List<? extends RawEventOrBuilder> getEventsOrBuilderList();

        RawEventOrBuilder getEventsOrBuilder(int index);

        String getToken();

        ByteString getTokenBytes();
    }

    public static final class BatchCollectReq extends GeneratedMessageV3 implements Common.BatchCollectReqOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int EVENTS_FIELD_NUMBER = 1;
        private List<RawEvent> events_;
        public static final int TOKEN_FIELD_NUMBER = 2;
        private volatile Object token_;
        private byte memoizedIsInitialized;

        private BatchCollectReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private BatchCollectReq() {
            this.memoizedIsInitialized = -1;
            this.events_ = Collections.emptyList();
            this.token_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private BatchCollectReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                int mutableBitField0_ = 0;
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if ((mutableBitField0_ & 1) != 1) {
                                    this.events_ = new ArrayList<>();
                                    mutableBitField0_ |= 1;
                                }

                                this.events_.add(input.readMessage(RawEvent.parser(), extensionRegistry));
                                break;
                            case 18:
                                String value = input.readStringRequireUtf8();
                                this.token_ = value;
                                break;
                            default:
                                if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    if ((mutableBitField0_ & 1) == 1) {
                        this.events_ = Collections.unmodifiableList(this.events_);
                    }

                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Common.internal_static_pb_BatchCollectReq_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Common.internal_static_pb_BatchCollectReq_fieldAccessorTable.ensureFieldAccessorsInitialized(Common.BatchCollectReq.class, Common.BatchCollectReq.Builder.class);
        }

        @Override
        public List<RawEvent> getEventsList() {
            return this.events_;
        }

        @Override
        public List<? extends RawEventOrBuilder> getEventsOrBuilderList() {
            return this.events_;
        }

        @Override
        public int getEventsCount() {
            return this.events_.size();
        }

        @Override
        public RawEvent getEvents(int index) {
            return this.events_.get(index);
        }

        @Override
        public RawEventOrBuilder getEventsOrBuilder(int index) {
            return this.events_.get(index);
        }

        @Override
        public String getToken() {
            Object ref = this.token_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.token_ = value;
                return value;
            }
        }

        @Override
        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.token_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.events_.size(); ++i) {
                output.writeMessage(1, this.events_.get(i));
            }

            if (!this.getTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.token_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.events_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.events_.get(i));
                }

                if (!this.getTokenBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.token_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Common.BatchCollectReq)) {
                return super.equals(obj);
            } else {
                Common.BatchCollectReq other = (Common.BatchCollectReq) obj;
                boolean result = true;
                result = result && this.getEventsList().equals(other.getEventsList());
                result = result && this.getToken().equals(other.getToken());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte seed = 19;
                int hash = 41 * seed + getDescriptor().hashCode();
                if (this.getEventsCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getEventsList().hashCode();
                }

                hash = 37 * hash + 2;
                hash = 53 * hash + this.getToken().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Common.BatchCollectReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common.BatchCollectReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common.BatchCollectReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common.BatchCollectReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common.BatchCollectReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common.BatchCollectReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common.BatchCollectReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Common.BatchCollectReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Common.BatchCollectReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Common.BatchCollectReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Common.BatchCollectReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Common.BatchCollectReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Common.BatchCollectReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Common.BatchCollectReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BatchCollectReq> parser() {
            return PARSER;
        }

        @Override
        public Parser<BatchCollectReq> getParserForType() {
            return PARSER;
        }

        @Override
        public Common.BatchCollectReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final BatchCollectReq DEFAULT_INSTANCE = new BatchCollectReq();

        private static final Parser<BatchCollectReq> PARSER = new AbstractParser<BatchCollectReq>() {
            @Override
            public BatchCollectReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BatchCollectReq(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Common.BatchCollectReqOrBuilder {
            private int bitField0_;
            private List<RawEvent> events_;
            private RepeatedFieldBuilderV3<RawEvent, RawEvent.Builder, RawEventOrBuilder> eventsBuilder_;
            private Object token_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Common.internal_static_pb_BatchCollectReq_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Common.internal_static_pb_BatchCollectReq_fieldAccessorTable.ensureFieldAccessorsInitialized(Common.BatchCollectReq.class, Builder.class);
            }

            private Builder() {
                this.events_ = Collections.emptyList();
                this.token_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.events_ = Collections.emptyList();
                this.token_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Common.BatchCollectReq.alwaysUseFieldBuilders) {
                    this.getEventsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.eventsBuilder_ == null) {
                    this.events_ = Collections.emptyList();
                    this.bitField0_ &= ~1;
                } else {
                    this.eventsBuilder_.clear();
                }

                this.token_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Common.internal_static_pb_BatchCollectReq_descriptor;
            }

            @Override
            public Common.BatchCollectReq getDefaultInstanceForType() {
                return Common.BatchCollectReq.getDefaultInstance();
            }

            @Override
            public Common.BatchCollectReq build() {
                BatchCollectReq result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public Common.BatchCollectReq buildPartial() {
                BatchCollectReq result = new BatchCollectReq(this);
                if (this.eventsBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.events_ = Collections.unmodifiableList(this.events_);
                        this.bitField0_ &= ~1;
                    }

                    result.events_ = this.events_;
                } else {
                    result.events_ = this.eventsBuilder_.build();
                }

                result.token_ = this.token_;
                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Common.BatchCollectReq) {
                    return this.mergeFrom((Common.BatchCollectReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Common.BatchCollectReq other) {
                if (other == Common.BatchCollectReq.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.eventsBuilder_ == null) {
                        if (!other.events_.isEmpty()) {
                            if (this.events_.isEmpty()) {
                                this.events_ = other.events_;
                                this.bitField0_ &= ~1;
                            } else {
                                this.ensureEventsIsMutable();
                                this.events_.addAll(other.events_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.events_.isEmpty()) {
                        if (this.eventsBuilder_.isEmpty()) {
                            this.eventsBuilder_.dispose();
                            this.eventsBuilder_ = null;
                            this.events_ = other.events_;
                            this.bitField0_ &= ~1;
                            this.eventsBuilder_ = Common.BatchCollectReq.alwaysUseFieldBuilders ? this.getEventsFieldBuilder() : null;
                        } else {
                            this.eventsBuilder_.addAllMessages(other.events_);
                        }
                    }

                    if (!other.getToken().isEmpty()) {
                        this.token_ = other.token_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BatchCollectReq parsedMessage = null;

                try {
                    parsedMessage = Common.BatchCollectReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BatchCollectReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            private void ensureEventsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.events_ = new ArrayList<>(this.events_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<RawEvent> getEventsList() {
                if (this.eventsBuilder_ == null) {
                    return Collections.unmodifiableList(this.events_);
                } else {
                    return this.eventsBuilder_.getMessageList();
                }
            }

            @Override
            public int getEventsCount() {
                if (this.eventsBuilder_ == null) {
                    return this.events_.size();
                } else {
                    return this.eventsBuilder_.getCount();
                }
            }

            @Override
            public RawEvent getEvents(int index) {
                if (this.eventsBuilder_ == null) {
                    return this.events_.get(index);
                } else {
                    return this.eventsBuilder_.getMessage(index);
                }
            }

            public Builder setEvents(int index, RawEvent value) {
                if (this.eventsBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }

                    this.ensureEventsIsMutable();
                    this.events_.set(index, value);
                    this.onChanged();
                } else {
                    this.eventsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setEvents(int index, RawEvent.Builder builderForValue) {
                if (this.eventsBuilder_ == null) {
                    this.ensureEventsIsMutable();
                    this.events_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.eventsBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addEvents(RawEvent value) {
                if (this.eventsBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }

                    this.ensureEventsIsMutable();
                    this.events_.add(value);
                    this.onChanged();
                } else {
                    this.eventsBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addEvents(int index, RawEvent value) {
                if (this.eventsBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }

                    this.ensureEventsIsMutable();
                    this.events_.add(index, value);
                    this.onChanged();
                } else {
                    this.eventsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addEvents(RawEvent.Builder builderForValue) {
                if (this.eventsBuilder_ == null) {
                    this.ensureEventsIsMutable();
                    this.events_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.eventsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addEvents(int index, RawEvent.Builder builderForValue) {
                if (this.eventsBuilder_ == null) {
                    this.ensureEventsIsMutable();
                    this.events_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.eventsBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllEvents(Iterable<? extends RawEvent> values) {
                if (this.eventsBuilder_ == null) {
                    this.ensureEventsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.events_);
                    this.onChanged();
                } else {
                    this.eventsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearEvents() {
                if (this.eventsBuilder_ == null) {
                    this.events_ = Collections.emptyList();
                    this.bitField0_ &= ~1;
                    this.onChanged();
                } else {
                    this.eventsBuilder_.clear();
                }

                return this;
            }

            public Builder removeEvents(int index) {
                if (this.eventsBuilder_ == null) {
                    this.ensureEventsIsMutable();
                    this.events_.remove(index);
                    this.onChanged();
                } else {
                    this.eventsBuilder_.remove(index);
                }

                return this;
            }

            public RawEvent.Builder getEventsBuilder(int index) {
                return this.getEventsFieldBuilder().getBuilder(index);
            }

            @Override
            public RawEventOrBuilder getEventsOrBuilder(int index) {
                return this.eventsBuilder_ == null ? this.events_.get(index) : this.eventsBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends RawEventOrBuilder> getEventsOrBuilderList() {
                if (this.eventsBuilder_ != null) {
                    return this.eventsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(this.events_);
                }
            }

            public RawEvent.Builder addEventsBuilder() {
                return this.getEventsFieldBuilder().addBuilder(Common.RawEvent.getDefaultInstance());
            }

            public RawEvent.Builder addEventsBuilder(int index) {
                return this.getEventsFieldBuilder().addBuilder(index, Common.RawEvent.getDefaultInstance());
            }

            public List<RawEvent.Builder> getEventsBuilderList() {
                return this.getEventsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<RawEvent, RawEvent.Builder, RawEventOrBuilder> getEventsFieldBuilder() {
                if (this.eventsBuilder_ == null) {
                    this.eventsBuilder_ = new RepeatedFieldBuilderV3<>(this.events_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    this.events_ = null;
                }

                return this.eventsBuilder_;
            }

            @Override
            public String getToken() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.token_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTokenBytes() {
                Object ref = this.token_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.token_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setToken(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.token_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearToken() {
                this.token_ = Common.BatchCollectReq.getDefaultInstance().getToken();
                this.onChanged();
                return this;
            }

            public Builder setTokenBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    BatchCollectReq.checkByteStringIsUtf8(value);
                    this.token_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static interface RawEventOrBuilder extends MessageOrBuilder {
        String getAppid();

        ByteString getAppidBytes();

        String getPlatform();

        ByteString getPlatformBytes();

        String getSenderId();

        ByteString getSenderIdBytes();

        double getLat();

        double getLng();

        String getEid();

        ByteString getEidBytes();

        int getSeq();

        int getAlgorithm();

        List<String> getKeysList();

        int getKeysCount();

        String getKeys(int index);

        ByteString getKeysBytes(int index);

        List<String> getValuesList();

        int getValuesCount();

        String getValues(int index);

        ByteString getValuesBytes(int index);

        long getTs();
    }

    public static final class RawEvent extends GeneratedMessageV3 implements Common.RawEventOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int APPID_FIELD_NUMBER = 1;
        private volatile Object appid_;
        public static final int PLATFORM_FIELD_NUMBER = 2;
        private volatile Object platform_;
        public static final int SENDERID_FIELD_NUMBER = 3;
        private volatile Object senderId_;
        public static final int LAT_FIELD_NUMBER = 4;
        private double lat_;
        public static final int LNG_FIELD_NUMBER = 5;
        private double lng_;
        public static final int EID_FIELD_NUMBER = 6;
        private volatile Object eid_;
        public static final int SEQ_FIELD_NUMBER = 7;
        private int seq_;
        public static final int ALGORITHM_FIELD_NUMBER = 8;
        private int algorithm_;
        public static final int KEYS_FIELD_NUMBER = 9;
        private LazyStringList keys_;
        public static final int VALUES_FIELD_NUMBER = 10;
        private LazyStringList values_;
        public static final int TS_FIELD_NUMBER = 11;
        private long ts_;
        private byte memoizedIsInitialized;

        private RawEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private RawEvent() {
            this.memoizedIsInitialized = -1;
            this.appid_ = "";
            this.platform_ = "";
            this.senderId_ = "";
            this.lat_ = 0.0D;
            this.lng_ = 0.0D;
            this.eid_ = "";
            this.seq_ = 0;
            this.algorithm_ = 0;
            this.keys_ = LazyStringArrayList.EMPTY;
            this.values_ = LazyStringArrayList.EMPTY;
            this.ts_ = 0L;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private RawEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                int mutableBitField0_ = 0;
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.appid_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.platform_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.senderId_ = input.readStringRequireUtf8();
                                break;
                            case 33:
                                this.lat_ = input.readDouble();
                                break;
                            case 41:
                                this.lng_ = input.readDouble();
                                break;
                            case 50:
                                this.eid_ = input.readStringRequireUtf8();
                                break;
                            case 56:
                                this.seq_ = input.readInt32();
                                break;
                            case 64:
                                this.algorithm_ = input.readInt32();
                                break;
                            case 74: {
                                String value = input.readStringRequireUtf8();
                                if ((mutableBitField0_ & 256) != 256) {
                                    this.keys_ = new LazyStringArrayList();
                                    mutableBitField0_ |= 256;
                                }

                                this.keys_.add(value);
                                break;
                            }
                            case 82: {
                                String value = input.readStringRequireUtf8();
                                if ((mutableBitField0_ & 512) != 512) {
                                    this.values_ = new LazyStringArrayList();
                                    mutableBitField0_ |= 512;
                                }

                                this.values_.add(value);
                                break;
                            }
                            case 88:
                                this.ts_ = input.readInt64();
                                break;
                            default:
                                if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    if ((mutableBitField0_ & 256) == 256) {
                        this.keys_ = this.keys_.getUnmodifiableView();
                    }

                    if ((mutableBitField0_ & 512) == 512) {
                        this.values_ = this.values_.getUnmodifiableView();
                    }

                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Common.internal_static_pb_RawEvent_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Common.internal_static_pb_RawEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(Common.RawEvent.class, Common.RawEvent.Builder.class);
        }

        @Override
        public String getAppid() {
            Object ref = this.appid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.appid_ = value;
                return value;
            }
        }

        @Override
        public ByteString getAppidBytes() {
            Object ref = this.appid_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.appid_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getPlatform() {
            Object ref = this.platform_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.platform_ = value;
                return value;
            }
        }

        @Override
        public ByteString getPlatformBytes() {
            Object ref = this.platform_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.platform_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getSenderId() {
            Object ref = this.senderId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.senderId_ = value;
                return value;
            }
        }

        @Override
        public ByteString getSenderIdBytes() {
            Object ref = this.senderId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.senderId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public double getLat() {
            return this.lat_;
        }

        @Override
        public double getLng() {
            return this.lng_;
        }

        @Override
        public String getEid() {
            Object ref = this.eid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.eid_ = value;
                return value;
            }
        }

        @Override
        public ByteString getEidBytes() {
            Object ref = this.eid_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.eid_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getSeq() {
            return this.seq_;
        }

        @Override
        public int getAlgorithm() {
            return this.algorithm_;
        }

        @Override
        public ProtocolStringList getKeysList() {
            return this.keys_;
        }

        @Override
        public int getKeysCount() {
            return this.keys_.size();
        }

        @Override
        public String getKeys(int index) {
            return this.keys_.get(index);
        }

        @Override
        public ByteString getKeysBytes(int index) {
            return this.keys_.getByteString(index);
        }

        @Override
        public ProtocolStringList getValuesList() {
            return this.values_;
        }

        @Override
        public int getValuesCount() {
            return this.values_.size();
        }

        @Override
        public String getValues(int index) {
            return this.values_.get(index);
        }

        @Override
        public ByteString getValuesBytes(int index) {
            return this.values_.getByteString(index);
        }

        @Override
        public long getTs() {
            return this.ts_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getAppidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.appid_);
            }

            if (!this.getPlatformBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.platform_);
            }

            if (!this.getSenderIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.senderId_);
            }

            if (this.lat_ != 0.0D) {
                output.writeDouble(4, this.lat_);
            }

            if (this.lng_ != 0.0D) {
                output.writeDouble(5, this.lng_);
            }

            if (!this.getEidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.eid_);
            }

            if (this.seq_ != 0) {
                output.writeInt32(7, this.seq_);
            }

            if (this.algorithm_ != 0) {
                output.writeInt32(8, this.algorithm_);
            }

            int i;
            for (i = 0; i < this.keys_.size(); ++i) {
                GeneratedMessageV3.writeString(output, 9, this.keys_.getRaw(i));
            }

            for (i = 0; i < this.values_.size(); ++i) {
                GeneratedMessageV3.writeString(output, 10, this.values_.getRaw(i));
            }

            if (this.ts_ != 0L) {
                output.writeInt64(11, this.ts_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getAppidBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.appid_);
                }

                if (!this.getPlatformBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.platform_);
                }

                if (!this.getSenderIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.senderId_);
                }

                if (this.lat_ != 0.0D) {
                    size += CodedOutputStream.computeDoubleSize(4, this.lat_);
                }

                if (this.lng_ != 0.0D) {
                    size += CodedOutputStream.computeDoubleSize(5, this.lng_);
                }

                if (!this.getEidBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(6, this.eid_);
                }

                if (this.seq_ != 0) {
                    size += CodedOutputStream.computeInt32Size(7, this.seq_);
                }

                if (this.algorithm_ != 0) {
                    size += CodedOutputStream.computeInt32Size(8, this.algorithm_);
                }

                int dataSize = 0;

                int i;
                for (i = 0; i < this.keys_.size(); ++i) {
                    dataSize += computeStringSizeNoTag(this.keys_.getRaw(i));
                }

                size += dataSize;
                size += 1 * this.getKeysList().size();
                dataSize = 0;

                for (i = 0; i < this.values_.size(); ++i) {
                    dataSize += computeStringSizeNoTag(this.values_.getRaw(i));
                }

                size += dataSize;
                size += 1 * this.getValuesList().size();
                if (this.ts_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(11, this.ts_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Common.RawEvent)) {
                return super.equals(obj);
            } else {
                Common.RawEvent other = (Common.RawEvent) obj;
                boolean result = true;
                result = result && this.getAppid().equals(other.getAppid());
                result = result && this.getPlatform().equals(other.getPlatform());
                result = result && this.getSenderId().equals(other.getSenderId());
                result = result && Double.doubleToLongBits(this.getLat()) == Double.doubleToLongBits(other.getLat());
                result = result && Double.doubleToLongBits(this.getLng()) == Double.doubleToLongBits(other.getLng());
                result = result && this.getEid().equals(other.getEid());
                result = result && this.getSeq() == other.getSeq();
                result = result && this.getAlgorithm() == other.getAlgorithm();
                result = result && this.getKeysList().equals(other.getKeysList());
                result = result && this.getValuesList().equals(other.getValuesList());
                result = result && this.getTs() == other.getTs();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte seed = 19;
                int hash = 41 * seed + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getAppid().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getPlatform().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getSenderId().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getLat()));
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getLng()));
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getEid().hashCode();
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getSeq();
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getAlgorithm();
                if (this.getKeysCount() > 0) {
                    hash = 37 * hash + 9;
                    hash = 53 * hash + this.getKeysList().hashCode();
                }

                if (this.getValuesCount() > 0) {
                    hash = 37 * hash + 10;
                    hash = 53 * hash + this.getValuesList().hashCode();
                }

                hash = 37 * hash + 11;
                hash = 53 * hash + Internal.hashLong(this.getTs());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Common.RawEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common.RawEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common.RawEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common.RawEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common.RawEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common.RawEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common.RawEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Common.RawEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Common.RawEvent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Common.RawEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Common.RawEvent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Common.RawEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Common.RawEvent prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Common.RawEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RawEvent> parser() {
            return PARSER;
        }

        @Override
        public Parser<RawEvent> getParserForType() {
            return PARSER;
        }

        @Override
        public Common.RawEvent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final RawEvent DEFAULT_INSTANCE = new RawEvent();

        private static final Parser<RawEvent> PARSER = new AbstractParser<RawEvent>() {
            @Override
            public RawEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RawEvent(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Common.RawEventOrBuilder {
            private int bitField0_;
            private Object appid_;
            private Object platform_;
            private Object senderId_;
            private double lat_;
            private double lng_;
            private Object eid_;
            private int seq_;
            private int algorithm_;
            private LazyStringList keys_;
            private LazyStringList values_;
            private long ts_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Common.internal_static_pb_RawEvent_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Common.internal_static_pb_RawEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(Common.RawEvent.class, Builder.class);
            }

            private Builder() {
                this.appid_ = "";
                this.platform_ = "";
                this.senderId_ = "";
                this.eid_ = "";
                this.keys_ = LazyStringArrayList.EMPTY;
                this.values_ = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.appid_ = "";
                this.platform_ = "";
                this.senderId_ = "";
                this.eid_ = "";
                this.keys_ = LazyStringArrayList.EMPTY;
                this.values_ = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Common.RawEvent.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.appid_ = "";
                this.platform_ = "";
                this.senderId_ = "";
                this.lat_ = 0.0D;
                this.lng_ = 0.0D;
                this.eid_ = "";
                this.seq_ = 0;
                this.algorithm_ = 0;
                this.keys_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= ~0x100;
                this.values_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= ~0x200;
                this.ts_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Common.internal_static_pb_RawEvent_descriptor;
            }

            @Override
            public Common.RawEvent getDefaultInstanceForType() {
                return Common.RawEvent.getDefaultInstance();
            }

            @Override
            public Common.RawEvent build() {
                RawEvent result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public Common.RawEvent buildPartial() {
                RawEvent result = new RawEvent(this);
                result.appid_ = this.appid_;
                result.platform_ = this.platform_;
                result.senderId_ = this.senderId_;
                result.lat_ = this.lat_;
                result.lng_ = this.lng_;
                result.eid_ = this.eid_;
                result.seq_ = this.seq_;
                result.algorithm_ = this.algorithm_;
                if ((this.bitField0_ & 256) == 256) {
                    this.keys_ = this.keys_.getUnmodifiableView();
                    this.bitField0_ &= ~0x100;
                }

                result.keys_ = this.keys_;
                if ((this.bitField0_ & 512) == 512) {
                    this.values_ = this.values_.getUnmodifiableView();
                    this.bitField0_ &= ~0x200;
                }

                result.values_ = this.values_;
                result.ts_ = this.ts_;
                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Common.RawEvent) {
                    return this.mergeFrom((Common.RawEvent) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Common.RawEvent other) {
                if (other == Common.RawEvent.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getAppid().isEmpty()) {
                        this.appid_ = other.appid_;
                        this.onChanged();
                    }

                    if (!other.getPlatform().isEmpty()) {
                        this.platform_ = other.platform_;
                        this.onChanged();
                    }

                    if (!other.getSenderId().isEmpty()) {
                        this.senderId_ = other.senderId_;
                        this.onChanged();
                    }

                    if (other.getLat() != 0.0D) {
                        this.setLat(other.getLat());
                    }

                    if (other.getLng() != 0.0D) {
                        this.setLng(other.getLng());
                    }

                    if (!other.getEid().isEmpty()) {
                        this.eid_ = other.eid_;
                        this.onChanged();
                    }

                    if (other.getSeq() != 0) {
                        this.setSeq(other.getSeq());
                    }

                    if (other.getAlgorithm() != 0) {
                        this.setAlgorithm(other.getAlgorithm());
                    }

                    if (!other.keys_.isEmpty()) {
                        if (this.keys_.isEmpty()) {
                            this.keys_ = other.keys_;
                            this.bitField0_ &= ~0x100;
                        } else {
                            this.ensureKeysIsMutable();
                            this.keys_.addAll(other.keys_);
                        }

                        this.onChanged();
                    }

                    if (!other.values_.isEmpty()) {
                        if (this.values_.isEmpty()) {
                            this.values_ = other.values_;
                            this.bitField0_ &= ~0x200;
                        } else {
                            this.ensureValuesIsMutable();
                            this.values_.addAll(other.values_);
                        }

                        this.onChanged();
                    }

                    if (other.getTs() != 0L) {
                        this.setTs(other.getTs());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RawEvent parsedMessage = null;

                try {
                    parsedMessage = Common.RawEvent.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RawEvent) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            @Override
            public String getAppid() {
                Object ref = this.appid_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.appid_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getAppidBytes() {
                Object ref = this.appid_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.appid_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAppid(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.appid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAppid() {
                this.appid_ = Common.RawEvent.getDefaultInstance().getAppid();
                this.onChanged();
                return this;
            }

            public Builder setAppidBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    RawEvent.checkByteStringIsUtf8(value);
                    this.appid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getPlatform() {
                Object ref = this.platform_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.platform_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getPlatformBytes() {
                Object ref = this.platform_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.platform_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPlatform(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.platform_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearPlatform() {
                this.platform_ = Common.RawEvent.getDefaultInstance().getPlatform();
                this.onChanged();
                return this;
            }

            public Builder setPlatformBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    RawEvent.checkByteStringIsUtf8(value);
                    this.platform_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getSenderId() {
                Object ref = this.senderId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.senderId_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSenderIdBytes() {
                Object ref = this.senderId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.senderId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSenderId(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.senderId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearSenderId() {
                this.senderId_ = Common.RawEvent.getDefaultInstance().getSenderId();
                this.onChanged();
                return this;
            }

            public Builder setSenderIdBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    RawEvent.checkByteStringIsUtf8(value);
                    this.senderId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public double getLat() {
                return this.lat_;
            }

            public Builder setLat(double value) {
                this.lat_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLat() {
                this.lat_ = 0.0D;
                this.onChanged();
                return this;
            }

            @Override
            public double getLng() {
                return this.lng_;
            }

            public Builder setLng(double value) {
                this.lng_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLng() {
                this.lng_ = 0.0D;
                this.onChanged();
                return this;
            }

            @Override
            public String getEid() {
                Object ref = this.eid_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.eid_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getEidBytes() {
                Object ref = this.eid_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.eid_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setEid(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.eid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearEid() {
                this.eid_ = Common.RawEvent.getDefaultInstance().getEid();
                this.onChanged();
                return this;
            }

            public Builder setEidBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    RawEvent.checkByteStringIsUtf8(value);
                    this.eid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public int getSeq() {
                return this.seq_;
            }

            public Builder setSeq(int value) {
                this.seq_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearSeq() {
                this.seq_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getAlgorithm() {
                return this.algorithm_;
            }

            public Builder setAlgorithm(int value) {
                this.algorithm_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearAlgorithm() {
                this.algorithm_ = 0;
                this.onChanged();
                return this;
            }

            private void ensureKeysIsMutable() {
                if ((this.bitField0_ & 256) != 256) {
                    this.keys_ = new LazyStringArrayList(this.keys_);
                    this.bitField0_ |= 256;
                }
            }

            @Override
            public ProtocolStringList getKeysList() {
                return this.keys_.getUnmodifiableView();
            }

            @Override
            public int getKeysCount() {
                return this.keys_.size();
            }

            @Override
            public String getKeys(int index) {
                return this.keys_.get(index);
            }

            @Override
            public ByteString getKeysBytes(int index) {
                return this.keys_.getByteString(index);
            }

            public Builder setKeys(int index, String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.ensureKeysIsMutable();
                    this.keys_.set(index, value);
                    this.onChanged();
                    return this;
                }
            }

            public Builder addKeys(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.ensureKeysIsMutable();
                    this.keys_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            public Builder addAllKeys(Iterable<String> values) {
                this.ensureKeysIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.keys_);
                this.onChanged();
                return this;
            }

            public Builder clearKeys() {
                this.keys_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= ~0x100;
                this.onChanged();
                return this;
            }

            public Builder addKeysBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    RawEvent.checkByteStringIsUtf8(value);
                    this.ensureKeysIsMutable();
                    this.keys_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            private void ensureValuesIsMutable() {
                if ((this.bitField0_ & 512) != 512) {
                    this.values_ = new LazyStringArrayList(this.values_);
                    this.bitField0_ |= 512;
                }
            }

            @Override
            public ProtocolStringList getValuesList() {
                return this.values_.getUnmodifiableView();
            }

            @Override
            public int getValuesCount() {
                return this.values_.size();
            }

            @Override
            public String getValues(int index) {
                return this.values_.get(index);
            }

            @Override
            public ByteString getValuesBytes(int index) {
                return this.values_.getByteString(index);
            }

            public Builder setValues(int index, String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.ensureValuesIsMutable();
                    this.values_.set(index, value);
                    this.onChanged();
                    return this;
                }
            }

            public Builder addValues(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.ensureValuesIsMutable();
                    this.values_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            public Builder addAllValues(Iterable<String> values) {
                this.ensureValuesIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.values_);
                this.onChanged();
                return this;
            }

            public Builder clearValues() {
                this.values_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= ~0x200;
                this.onChanged();
                return this;
            }

            public Builder addValuesBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    RawEvent.checkByteStringIsUtf8(value);
                    this.ensureValuesIsMutable();
                    this.values_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public long getTs() {
                return this.ts_;
            }

            public Builder setTs(long value) {
                this.ts_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTs() {
                this.ts_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static interface ErrorOrBuilder extends MessageOrBuilder {
        int getCode();

        String getMsg();

        ByteString getMsgBytes();
    }

    public static final class Error extends GeneratedMessageV3 implements Common.ErrorOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;
        public static final int MSG_FIELD_NUMBER = 2;
        private volatile Object msg_;
        private byte memoizedIsInitialized;

        private Error(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Error() {
            this.memoizedIsInitialized = -1;
            this.code_ = 0;
            this.msg_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Error(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                String value = input.readStringRequireUtf8();
                                this.msg_ = value;
                                break;
                            default:
                                if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Common.internal_static_pb_Error_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Common.internal_static_pb_Error_fieldAccessorTable.ensureFieldAccessorsInitialized(Common.Error.class, Common.Error.Builder.class);
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        @Override
        public String getMsg() {
            Object ref = this.msg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.msg_ = value;
                return value;
            }
        }

        @Override
        public ByteString getMsgBytes() {
            Object ref = this.msg_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.msg_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.code_ != 0) {
                output.writeInt32(1, this.code_);
            }

            if (!this.getMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.msg_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.code_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.code_);
                }

                if (!this.getMsgBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.msg_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Common.Error)) {
                return super.equals(obj);
            } else {
                Common.Error other = (Common.Error) obj;
                boolean result = true;
                result = result && this.getCode() == other.getCode();
                result = result && this.getMsg().equals(other.getMsg());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte seed = 19;
                int hash = 41 * seed + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getMsg().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Common.Error parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common.Error parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common.Error parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common.Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common.Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common.Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common.Error parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Common.Error parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Common.Error parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Common.Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Common.Error parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Common.Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Common.Error prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Common.Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Error> parser() {
            return PARSER;
        }

        @Override
        public Parser<Error> getParserForType() {
            return PARSER;
        }

        @Override
        public Common.Error getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final Error DEFAULT_INSTANCE = new Error();

        private static final Parser<Error> PARSER = new AbstractParser<Error>() {
            @Override
            public Error parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Error(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Common.ErrorOrBuilder {
            private int code_;
            private Object msg_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Common.internal_static_pb_Error_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Common.internal_static_pb_Error_fieldAccessorTable.ensureFieldAccessorsInitialized(Common.Error.class, Builder.class);
            }

            private Builder() {
                this.msg_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.msg_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Common.Error.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.code_ = 0;
                this.msg_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Common.internal_static_pb_Error_descriptor;
            }

            @Override
            public Common.Error getDefaultInstanceForType() {
                return Common.Error.getDefaultInstance();
            }

            @Override
            public Common.Error build() {
                Error result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public Common.Error buildPartial() {
                Error result = new Error(this);
                result.code_ = this.code_;
                result.msg_ = this.msg_;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Common.Error) {
                    return this.mergeFrom((Common.Error) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Common.Error other) {
                if (other == Common.Error.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getCode() != 0) {
                        this.setCode(other.getCode());
                    }

                    if (!other.getMsg().isEmpty()) {
                        this.msg_ = other.msg_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Error parsedMessage = null;

                try {
                    parsedMessage = Common.Error.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Error) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            @Override
            public int getCode() {
                return this.code_;
            }

            public Builder setCode(int value) {
                this.code_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearCode() {
                this.code_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public String getMsg() {
                Object ref = this.msg_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.msg_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getMsgBytes() {
                Object ref = this.msg_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.msg_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMsg(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.msg_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearMsg() {
                this.msg_ = Common.Error.getDefaultInstance().getMsg();
                this.onChanged();
                return this;
            }

            public Builder setMsgBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    Error.checkByteStringIsUtf8(value);
                    this.msg_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
