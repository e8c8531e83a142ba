/*
 * Distributes pigeons across a pool of registered remote clients, one pigeon per client at a time,
 * and hands their responses back to the caller as an iterable. send blocks in nextFreeClient until
 * some client is not occupied, records which client holds the pigeon, and delivers it on a new
 * thread. receive queues each response, then frees the client named by the response's response ID
 * and wakes anything waiting for a client. batchProcess feeds a batch through send on a background
 * thread while the returned iterator drains the responses queue. With a timeout set, each client
 * gets a thread that pings it with ack pigeons and reassigns its pending pigeons if a ping fails.
 */
package gov.nih.nlm.util.pigeon;

import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.MutableBoolean;
import gov.nih.nlm.util.MutableInteger;
import gov.nih.nlm.util.Util;

import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BatchProcessingCajoPigeonServer extends CajoPigeonServer {
	
	private static final Log log = new Log(BatchProcessingCajoPigeonServer.class);
	
	/**
	 * Registered clients in registration order; also the monitor that guards occupiedClients and
	 * on which nextFreeClient waits for a free client.
	 */
	private final List<RemoteCajoPigeonClient> clients = new ArrayList<RemoteCajoPigeonClient>();
	private final Map<RemoteCajoPigeonClient,String> clientNames = new HashMap<RemoteCajoPigeonClient,String>();
	/**
	 * Responses not yet taken by the batch iterator; also the monitor for the isFinished change
	 * and for the iterator's waits.
	 */
	private final Queue<Pigeon> responses = new LinkedList<Pigeon>();
	private final Set<RemoteCajoPigeonClient> occupiedClients = new HashSet<RemoteCajoPigeonClient>();
	/**
	 * Maps each in-flight pigeon ID to the client it was sent to; receive removes the entry using
	 * the response's response ID.
	 */
	private final Map<String,RemoteCajoPigeonClient> pigeonIDMap = new ConcurrentHashMap<String,RemoteCajoPigeonClient>();
	
	/**
	 * Filled only when a timeout is set, so removeClient can resend the pigeons a lost client
	 * held.
	 */
	private final Map<String,Pigeon> pigeonMap = new ConcurrentHashMap<String,Pigeon>();
	
	/**
	 * Ack pigeon IDs still awaiting a reply; receive removes an entry when an ack arrives with
	 * that ID as its response ID.
	 */
	private final Map<String,Boolean> ackMap = new ConcurrentHashMap<String,Boolean>();
	
	private final MutableInteger toProcess = new MutableInteger(0);
	private final MutableBoolean isFinished = new MutableBoolean(true);
	private Integer timeout;
	private final List<TimeoutThread> timeoutThreads = new ArrayList<TimeoutThread>();
	
	public BatchProcessingCajoPigeonServer(String name) throws IOException {
		super(name);
	}
	
	/*
	 * Timeout in seconds
	 */
	public void setTimeout(Integer timeout){
		// Timeout threads are started only in registerClient, so clients registered before this
		// call would never be watched.
		if(clients.size() > 0){
			throw new IllegalStateException("Timeout should be set before clients connect to the Batch Server.");
		}
		this.timeout = timeout;
	}
	
	@Override
	protected void registerClient(RemoteCajoPigeonClient client, String host, String name) {
		synchronized(clients){
			clients.add(client);
			clientNames.put(client,name+"("+host+")");
			if(timeout != null){
				new TimeoutThread(client).start();
			}
			// The new client is free, so one send blocked in nextFreeClient can proceed.
			clients.notify();
		}
		log.info("Registered Client: {0}",clientNames.get(client));
	}
	
	/**
	 * Watches one client: after one timeout period it sends an ack pigeon every period, drops the
	 * client if delivery throws UndeclaredThrowableException, and only logs a warning when an ack
	 * went unanswered for a full period.
	 */
	private class TimeoutThread extends Thread {
		private final RemoteCajoPigeonClient client;
		private boolean active = true;
		public TimeoutThread(RemoteCajoPigeonClient client){
			super("Wait["+clientNames.get(client)+"]");
			this.client = client;
			// Kept so that finish can deactivate and interrupt every watcher.
			timeoutThreads.add(this);
		}
		public void setActive(boolean active){
			this.active = active;
		}
		@Override
		public void run(){
			log.nano("Initialized Timeout thread for {0}",clientNames.get(client));
			// Seconds to milliseconds, e.g. a timeout of 30 gives 30000.
			final long waitTime = 1000*timeout;
			try {
				Thread.sleep(waitTime); //Give the batch processer some time, if it finishes its business we'll be interrupted.
			} catch (InterruptedException ie) {
				// finish clears active before interrupting, so an interrupt while inactive is a
				// normal shutdown.
				if(!active) return;
				throw new RuntimeException(ie);
			}
			while(active){
				final AckPigeon ack = new AckPigeon();
				ackMap.put(ack.getID(),false);
				try {
					client.receive(ack);
				} catch(UndeclaredThrowableException e){
					log.severe("Client timed out: {0}",clientNames.get(client));
					removeClient(client);
					return;
				}
				try {
					Thread.sleep(waitTime);
				} catch (InterruptedException ie) {
					if(!active) break;
					throw new RuntimeException(ie);
				}
				// The entry is still present only if no ack reply reached receive during the wait.
				if(ackMap.containsKey(ack.getID())){
					log.warning("{0} has timed out but is still reachable...",clientNames.get(client));
				}
			}
			log.nano("Shutting down timeout thread for {0}",clientNames.get(client));
		}
	}
	
	//The below method removes the client from receiving pigeons and sends any pigeons pending it to another client.
	private void removeClient(RemoteCajoPigeonClient client){
		log.finest("removeClient({0})",clientNames.get(client));
		Pigeon pigeon = null;
		// Holding the clients lock keeps this client from being handed out while its pigeons move;
		// send re-enters the same lock, and its wait releases it if no client is free.
		synchronized(clients){
			clients.remove(client);
			for(Map.Entry<String,RemoteCajoPigeonClient> entry : pigeonIDMap.entrySet()){
				final String pigeonID = entry.getKey();
				final RemoteCajoPigeonClient eClient = entry.getValue();
				if(eClient == client){
					log.fine("{0} was processing {1}",clientNames.get(client),pigeonID);
					pigeon = pigeonMap.get(pigeonID);
					send(pigeon);
				}
			}
			clientNames.remove(client);
		}
	}
	
	@Override
	public void send(Pigeon pigeon){
		log.finest("START:send({0})",pigeon.getID());
		final RemoteCajoPigeonClient client = nextFreeClient();
		log.finest("  --> CLIENT: {0}",clientNames.get(client));
		// Recorded before delivery so a response arriving on another thread finds its client here.
		pigeonIDMap.put(pigeon.getID(),client);
		if(timeout != null){
			pigeonMap.put(pigeon.getID(),pigeon);
		}
		// Delivered on its own thread so send returns once a client is reserved, not when the
		// remote call ends.
		new Thread(){
			public void run(){
				client.receive(pigeon);
				log.finest("END:send({0})",pigeon.getID());
			}
		}.start();
	}
	
	private RemoteCajoPigeonClient nextFreeClient(){
		synchronized(clients){
			while(true){
				// Scans in registration order, so the earliest registered free client is reused
				// first.
				for(RemoteCajoPigeonClient client : clients){
					if(!occupiedClients.contains(client)){
						log.finest("Returning free client: {0}",client.hashCode());
						occupiedClients.add(client);
						return client;
					}
				}
				//We found no free nodes
				try {
					clients.wait();
				} catch (InterruptedException ie) {
					throw new RuntimeException(ie);
				}
			}
		}
	}
	
	@Override
	public void receive(final Pigeon pigeon){
		// Ack replies only clear the pending ack; they are not responses and free no client.
		if(pigeon instanceof AckPigeon){
			ackMap.remove(pigeon.getResponseID());
			return;
		} 
		new Thread(){
			public void run(){   
				log.finest("START:receive({0})",pigeon.getID());
				synchronized(responses){
					responses.add(pigeon);
					responses.notify();
				}
				log.finest("MID:receive({0})",pigeon.getID());
				//Update client occupation stats
				synchronized(clients){
					// The response ID must be the original pigeon's ID; that entry leads to the
					// client to free, and notify wakes one waiting send.
					final String responseID = pigeon.getResponseID();
					assert responseID != null : "Response pigeon has no response ID";
					assert pigeonIDMap.containsKey(responseID);
					final RemoteCajoPigeonClient client = pigeonIDMap.remove(responseID);
					pigeonMap.remove(responseID);
					assert client != null;
					final boolean removed = occupiedClients.remove(client);
					assert removed;
					clients.notify();
				}
				log.finest("END:receive({0})",pigeon.getID());
			}
		}.start();
	}
	
	public Iterable<Pigeon> batchProcess(final Iterable<? extends Pigeon> pigeons){
		// A new batch starts only when the last one finished sending, its iterator reached the end
		// and reset the count, and no response is left unread.
		if(isFinished.getValue() && toProcess.getValue() <= 0 && responses.peek() == null){
			isFinished.setValue(false);
			new Thread(){
				public void run(){
					for(Pigeon pigeon : pigeons){
						toProcess.increment();
						send(pigeon);
					}
					// Setting isFinished under the responses lock and notifying all lets a hasNext
					// waiting on an empty queue recheck whether the batch is done.
					synchronized(responses){
						isFinished.setValue(true);
						responses.notifyAll();
					}
				}
			}.start();
			return new Iterable<Pigeon>(){
				@Override
				public Iterator<Pigeon> iterator(){
					return new Iterator<Pigeon>(){
						private int processed = 0;
						@Override
						public boolean hasNext(){
							synchronized(responses){
								while(responses.peek() == null){
									// With 3 pigeons sent and 3 returned by next, this returns
									// false and resets toProcess to 0 so another batch may start.
									if(isFinished.getValue() && toProcess.getValue() <= processed){
										//We're finished with this batch of pigeons
										toProcess.setValue(0);
										return false;
									}
									try {
										responses.wait();
									} catch(InterruptedException ie){
										throw new RuntimeException(ie);
									}
								}
							}
							return true;
						}
						@Override
						public Pigeon next(){
							Pigeon response = null;
							// Loops because wait may return with the queue still empty, for
							// instance after the feeder's notifyAll.
							do {
								synchronized(responses){
									if(responses.isEmpty()){
										try {
											responses.wait();
										} catch(InterruptedException ie){
											throw new RuntimeException(ie);
										}
									}
									response = responses.poll();
								}
							} while(response == null);
							processed++;
							return response;
						}
						@Override
						public void remove(){
							throw new UnsupportedOperationException("Why would you want to do this");
						}
					};
				}
			};
		} else {
			throw new IllegalStateException("A batch process is currently on-going");
		}
	}
	
	public void finish(){
		// Timeout threads stop first so they neither ping nor drop clients while finish pigeons go
		// out.
		for(TimeoutThread timeoutThread : timeoutThreads){
			timeoutThread.setActive(false);
			timeoutThread.interrupt();
		}
		final MutableInteger sent = new MutableInteger(0);
		final MutableInteger received = new MutableInteger(0);
		for(final RemoteCajoPigeonClient client : clients){
			sent.increment();
			new Thread(){
				public void run(){
					try {
						client.receive(new FinishPigeon());
					} finally {
						synchronized(received){
							received.increment();
						}
					}
				}
			}.start();
		}
		// Polls every 100 ms until every finish delivery has returned, then unexports the server.
		while(true){
			synchronized(received){
				if(received.getValue() >= sent.getValue()) break;
			}
			Util.sleep(100);
		}
		disconnect();
	}
	
}
