/*
 * Carries one blind box for display and purchase: its pricing and stock, its opening schedule, its
 * state for a user, and its prize and record lists. Lombok generates all accessors, and the nested
 * enums fix the allowed mode, status and opening-time values.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok adds getters, setters, equals, hashCode and toString over every field, so a new field
 * changes equality and the printed form.
 */
@Data
public class NFTBlindBoxBean implements Serializable {

	/**
	 * 盲盒状态
	 */
	public enum Status {
		unopened,
		unclaimed,
		claimed,
		nothing,
		outofstock
	}
	
	/**
	 * 盲盒模式
	 */
	public enum BlindBoxMode {
		probability,
		stock
	}
	
	/**
	 * 开启时间类型(即时开启/定时开启)
	 */
	public enum OpenDateType {
		rightNow,  // 即时开启
		scheduled;  // 定时开启
	}
	
	private String key;
	private String name;
	private Boolean isEnabled;
	private String background;
	private BlindBoxMode mode;
	private String image;  // 盲盒封面
	private String openedImage;  // 盲盒封面(开启后)
	/**
	 * BigDecimal keeps the price as an exact decimal, avoiding binary rounding in amounts such as
	 * 0.10.
	 */
	private BigDecimal price;  // 盲盒售价
	private Integer stock;  // 盲盒库存
	private Integer sales;  // 已售数量
	private Boolean isMarketable;
	private OpenDateType openDateType;
	private Date openDate;
	private String themeColor;
	private String remark;
	private String description;
	private Integer recordsTotal;
	/**
	 * Unlike the box's own settings, this value is per user, together with userBlindBoxKey.
	 */
	private Status status;  // 盲盒状态
	private List<NFTBlindBoxPrizeBean> prizes;
	private List<NFTBlindBoxPrizeRecordBean> records;
	private String userBlindBoxKey;
	/**
	 * Stored as text, unlike the Date-typed openDate, so it is not checked or parsed here.
	 */
	private String startOpenDate;// 开启时间
	private Boolean isStarted; // 是否已经开启

}
